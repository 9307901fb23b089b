/*
 * Gives typed access to the views of the dialog_confirm layout, whose root is a ConstraintLayout
 * holding a close image, three text views and a line view. The inflate overloads build the tree
 * and pass it to bind, which finds each child by id and throws on the first one absent.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this one is typed as ConstraintLayout, and getRoot narrows its
   * return type to match, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonClose;

  @NonNull
  public final TextView commonConfirm;

  @NonNull
  public final TextView commonContent;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final View lineView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView commonClose,
      @NonNull TextView commonConfirm, @NonNull TextView commonContent,
      @NonNull TextView commonTitle, @NonNull View lineView) {
    this.rootView = rootView;
    this.commonClose = commonClose;
    this.commonConfirm = commonConfirm;
    this.commonContent = commonContent;
    this.commonTitle = commonTitle;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here, and addView attaches it when asked.
    // That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups go in field order, with line_view last. If only line_view is absent, the first four
    // lookups succeed, id ends as R.id.line_view, and that name is reported.
    missingId: {
      id = R.id.common_close;
      ImageView commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.common_confirm;
      TextView commonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commonConfirm == null) {
        break missingId;
      }

      id = R.id.common_content;
      TextView commonContent = ViewBindings.findChildViewById(rootView, id);
      if (commonContent == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, commonClose, commonConfirm,
          commonContent, commonTitle, lineView);
    }
    // Maps the id to a resource name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
