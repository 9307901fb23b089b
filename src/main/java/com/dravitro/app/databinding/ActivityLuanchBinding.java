/*
 * Binds the launch layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_luanch, then bind looks up img_logo and status_bar under that root and stores
 * them along with the root, cast to RelativeLayout. The one-argument inflate returns a detached
 * tree; the three-argument form can also attach it to a parent.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityLuanchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View statusBar;

  private ActivityLuanchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuanchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuanchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so root is always
    // the layout's own root and never the parent. Passing attachToParent true requires a non-null
    // parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.activity_luanch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuanchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. When a lookup fails, the break leaves id
    // naming the missing view, and that id is turned into its resource name for the exception
    // message.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLuanchBinding((RelativeLayout) rootView, imgLogo, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
