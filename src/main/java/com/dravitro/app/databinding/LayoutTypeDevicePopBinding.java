/*
 * Gives typed access to the layout_type_device_pop views: three image views, three linear rows and
 * two text views. bind looks them up one at a time and builds the object only when every one is
 * present. The inflate overloads create the tree from the layout resource and pass its root to
 * bind, attaching it to a parent only when asked.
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

public final class LayoutTypeDevicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDianxin;

  @NonNull
  public final ImageView imgLiantong;

  @NonNull
  public final ImageView imgYidong;

  @NonNull
  public final LinearLayout linearDianxin;

  @NonNull
  public final LinearLayout linearLiantong;

  @NonNull
  public final LinearLayout linearYidong;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view.
   */
  private LayoutTypeDevicePopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDianxin, @NonNull ImageView imgLiantong, @NonNull ImageView imgYidong,
      @NonNull LinearLayout linearDianxin, @NonNull LinearLayout linearLiantong,
      @NonNull LinearLayout linearYidong, @NonNull TextView tvAdd, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgDianxin = imgDianxin;
    this.imgLiantong = imgLiantong;
    this.imgYidong = imgYidong;
    this.linearDianxin = linearDianxin;
    this.linearLiantong = linearLiantong;
    this.linearYidong = linearYidong;
    this.tvAdd = tvAdd;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment goes through addView, so the
    // root passed to bind is the inflated layout itself rather than the parent. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.layout_type_device_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeDevicePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three img lookups come first, then the three linear rows, then tv_add and tv_ok. That
    // order decides which id the exception reports when several are missing.
    missingId: {
      id = R.id.img_dianxin;
      ImageView imgDianxin = ViewBindings.findChildViewById(rootView, id);
      if (imgDianxin == null) {
        break missingId;
      }

      id = R.id.img_liantong;
      ImageView imgLiantong = ViewBindings.findChildViewById(rootView, id);
      if (imgLiantong == null) {
        break missingId;
      }

      id = R.id.img_yidong;
      ImageView imgYidong = ViewBindings.findChildViewById(rootView, id);
      if (imgYidong == null) {
        break missingId;
      }

      id = R.id.linear_dianxin;
      LinearLayout linearDianxin = ViewBindings.findChildViewById(rootView, id);
      if (linearDianxin == null) {
        break missingId;
      }

      id = R.id.linear_liantong;
      LinearLayout linearLiantong = ViewBindings.findChildViewById(rootView, id);
      if (linearLiantong == null) {
        break missingId;
      }

      id = R.id.linear_yidong;
      LinearLayout linearYidong = ViewBindings.findChildViewById(rootView, id);
      if (linearYidong == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new LayoutTypeDevicePopBinding((LinearLayout) rootView, imgDianxin, imgLiantong,
          imgYidong, linearDianxin, linearLiantong, linearYidong, tvAdd, tvOk);
    }
    // getResourceName turns the stored int id into a readable full name for the message. For
    // example, a missing img_liantong yields "Missing required view with ID: " plus a name ending
    // in id/img_liantong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
