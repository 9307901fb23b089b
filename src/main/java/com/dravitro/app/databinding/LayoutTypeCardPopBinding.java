/*
 * Holds typed references to the views of the layout_type_card_pop layout: three linear rows with
 * their text views, a RecyclerView, and the tvAdd and tvOk text views. Both inflate overloads end
 * in bind, which is also the entry point for a view tree that already exists. bind resolves all
 * nine ids before calling the private constructor, so no instance can exist with a missing view.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class LayoutTypeCardPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDianxin;

  @NonNull
  public final LinearLayout linearLiantong;

  @NonNull
  public final LinearLayout linearYidong;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDianxin;

  @NonNull
  public final TextView tvLiantong;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvYidong;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   */
  private LayoutTypeCardPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDianxin, @NonNull LinearLayout linearLiantong,
      @NonNull LinearLayout linearYidong, @NonNull RecyclerView rcy, @NonNull TextView tvAdd,
      @NonNull TextView tvDianxin, @NonNull TextView tvLiantong, @NonNull TextView tvOk,
      @NonNull TextView tvYidong) {
    this.rootView = rootView;
    this.linearDianxin = linearDianxin;
    this.linearLiantong = linearLiantong;
    this.linearYidong = linearYidong;
    this.rcy = rcy;
    this.tvAdd = tvAdd;
    this.tvDianxin = tvDianxin;
    this.tvLiantong = tvLiantong;
    this.tvOk = tvOk;
    this.tvYidong = tvYidong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root. addView then attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_type_card_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCardPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before the lookup, so a null result breaks out with id
    // naming that view. Only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_dianxin;
      TextView tvDianxin = ViewBindings.findChildViewById(rootView, id);
      if (tvDianxin == null) {
        break missingId;
      }

      id = R.id.tv_liantong;
      TextView tvLiantong = ViewBindings.findChildViewById(rootView, id);
      if (tvLiantong == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_yidong;
      TextView tvYidong = ViewBindings.findChildViewById(rootView, id);
      if (tvYidong == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutTypeCardPopBinding((LinearLayout) rootView, linearDianxin, linearLiantong,
          linearYidong, rcy, tvAdd, tvDianxin, tvLiantong, tvOk, tvYidong);
    }
    // Example: with linear_dianxin and linear_liantong found but linear_yidong absent, id holds
    // R.id.linear_yidong and the message ends with a name of the form package:id/linear_yidong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
