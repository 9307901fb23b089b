/*
 * Binds the layout_item_liuliang_down_person layout, a LinearLayout root with one ImageView and
 * two TextViews, to typed fields. The ID names icon_pic and tv_content also appear in
 * layout_item_liuliang_down, yet each binding looks them up under its own root. The flow is the
 * same in both: inflate yields a root, bind checks all three children, and a binding exists only
 * when every one is present.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class LayoutItemLiuliangDownPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor called only by bind, after all three children have been found.
   */
  private LayoutItemLiuliangDownPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPic, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconPic = iconPic;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutItemLiuliangDownPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiuliangDownPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached, so bind gets the layout root; parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_liuliang_down_person, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiuliangDownPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups go in alphabetical ID order, so a layout missing both tv_content and tv_time
      // reports tv_content.
      id = R.id.icon_pic;
      ImageView iconPic = ViewBindings.findChildViewById(rootView, id);
      if (iconPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other class throws ClassCastException.
      return new LayoutItemLiuliangDownPersonBinding((LinearLayout) rootView, iconPic, tvContent,
          tvTime);
    }
    // Only a break reaches this; id still names the lookup that returned null, which the message
    // reports in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
