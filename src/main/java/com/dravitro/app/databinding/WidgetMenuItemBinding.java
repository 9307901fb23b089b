/*
 * Binds the widget_menu_item layout into an existing parent. inflate attaches the inflated layout
 * to that parent and then binds the parent itself, so the binding's root is the caller's view
 * rather than a view created here. bind needs iv_right_img and tv_left_text under the given view
 * and throws otherwise.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class WidgetMenuItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller passed, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvLeftText;

  private WidgetMenuItemBinding(@NonNull View rootView, @NonNull ImageView ivRightImg,
      @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.ivRightImg = ivRightImg;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails here with the message "parent"
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the result to parent. Its return value is ignored, and
    // bind then searches parent for the two ids.
    inflater.inflate(R.layout.widget_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains both ids can serve as the root.
      return new WidgetMenuItemBinding(rootView, ivRightImg, tvLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
