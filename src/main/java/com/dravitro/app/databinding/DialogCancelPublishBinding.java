/*
 * Gives typed access to the five text views of the dialog_cancel_publish layout. The inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id and throws on
 * the first one not found. bind also accepts a tree inflated elsewhere.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class DialogCancelPublishBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind sets it by casting its argument, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContentTips;

  @NonNull
  public final TextView dialogId;

  @NonNull
  public final TextView dialogOk;

  /**
   * Private, leaving bind as the only way to create an instance, after each view has been
   * confirmed non-null.
   */
  private DialogCancelPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogContentTips, @NonNull TextView dialogId,
      @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogContentTips = dialogContentTips;
    this.dialogId = dialogId;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control. When attachToParent is
    // true, addView needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPublishBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order. If dialog_id is the first absent view, id equals R.id.dialog_id
    // when the block exits, and dialog_ok is never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_tips;
      TextView dialogContentTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTips == null) {
        break missingId;
      }

      id = R.id.dialog_id;
      TextView dialogId = ViewBindings.findChildViewById(rootView, id);
      if (dialogId == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned views.
      return new DialogCancelPublishBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogContentTips, dialogId, dialogOk);
    }
    // Resolves the numeric id to a name of the form package:id/entry so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
