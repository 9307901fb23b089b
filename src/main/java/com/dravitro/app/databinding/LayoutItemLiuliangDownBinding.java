/*
 * Binds the layout_item_liuliang_down layout, a LinearLayout root with one ImageView and three
 * TextViews, to typed fields. Callers either inflate a fresh copy through inflate or wrap an
 * existing tree through bind. Either way bind checks the four children in ID order and builds the
 * binding only if all are found, so fields are never null on an instance.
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

public final class LayoutItemLiuliangDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances. It copies the root and the four children into final
   * fields in the order bind found them.
   */
  private LayoutItemLiuliangDownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPic, @NonNull TextView tvContent, @NonNull TextView tvGo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconPic = iconPic;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutItemLiuliangDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiuliangDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Actual attaching, when
    // asked, happens just below.
    View root = inflater.inflate(R.layout.layout_item_liuliang_down, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiuliangDownBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The four lookups run in alphabetical ID order, so with tv_go and tv_name both absent, the
      // error names tv_go.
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new LayoutItemLiuliangDownBinding((LinearLayout) rootView, iconPic, tvContent, tvGo,
          tvName);
    }
    // Reached only after a break, with id left at the failed lookup; the message gives that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
