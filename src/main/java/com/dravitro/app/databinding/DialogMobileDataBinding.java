/*
 * Binds the dialog_mobile_data layout, whose root is a ConstraintLayout, to two typed child
 * references. inflate creates the view tree and delegates to bind. bind resolves ivLiuliang and
 * then tvTip, and either builds the binding or throws naming the first id it could not find.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class DialogMobileDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLiuliang;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogMobileDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLiuliang, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivLiuliang = ivLiuliang;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView only when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mobile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // The two lookups run in declaration order, so if both views are absent the exception names
    // ivLiuliang, not tvTip.
    missingId: {
      id = R.id.ivLiuliang;
      AppCompatImageView ivLiuliang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuliang == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast is the only type check on the root; a root that is not a ConstraintLayout throws
      // ClassCastException even though both children were found.
      return new DialogMobileDataBinding((ConstraintLayout) rootView, ivLiuliang, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
