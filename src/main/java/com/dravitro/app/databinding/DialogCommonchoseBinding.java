/*
 * Gives typed access to the views of the dialog_commonchose layout, a cancel text view and four
 * numbered selection text views. Both inflate overloads build the tree and hand it to bind. bind
 * resolves each child by id and throws on the first one it cannot find. The object keeps no state
 * other than these references.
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

public final class DialogCommonchoseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commonchoseSelect1;

  @NonNull
  public final TextView commonchoseSelect2;

  @NonNull
  public final TextView commonchoseSelect3;

  @NonNull
  public final TextView commonchoseSelect4;

  /**
   * Only bind constructs instances, and only with views it has already found.
   */
  private DialogCommonchoseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commonchoseSelect1, @NonNull TextView commonchoseSelect2,
      @NonNull TextView commonchoseSelect3, @NonNull TextView commonchoseSelect4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commonchoseSelect1 = commonchoseSelect1;
    this.commonchoseSelect2 = commonchoseSelect2;
    this.commonchoseSelect3 = commonchoseSelect3;
    this.commonchoseSelect4 = commonchoseSelect4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonchoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonchoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and addView below does the
    // attaching. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_commonchose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonchoseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The cancel view is checked first, then selections one to four. For example, if
    // commonchose_select1 and commonchose_select2 are found but commonchose_select3 is not, id
    // holds R.id.commonchose_select3, and commonchose_select4 is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commonchose_select1;
      TextView commonchoseSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (commonchoseSelect1 == null) {
        break missingId;
      }

      id = R.id.commonchose_select2;
      TextView commonchoseSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (commonchoseSelect2 == null) {
        break missingId;
      }

      id = R.id.commonchose_select3;
      TextView commonchoseSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (commonchoseSelect3 == null) {
        break missingId;
      }

      id = R.id.commonchose_select4;
      TextView commonchoseSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (commonchoseSelect4 == null) {
        break missingId;
      }

      // Reached only after all five views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCommonchoseBinding((LinearLayout) rootView, cancel, commonchoseSelect1,
          commonchoseSelect2, commonchoseSelect3, commonchoseSelect4);
    }
    // The integer id becomes a resource name of the form package:id/entry, so the exception text
    // identifies the view that is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
