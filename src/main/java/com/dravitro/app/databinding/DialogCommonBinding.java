/*
 * Wraps the common dialog layout in typed references: inflate builds the layout and passes its
 * root to bind, which looks up the four TextViews by id in the ids' name order and throws at the
 * first one missing.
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

/**
 * Holds the views of R.layout.dialog_common: the title, the content line and the close and
 * confirm buttons. All are non-null after bind.
 */
public final class DialogCommonBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params, so the size
    // comes from wherever the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      // Order of checks: tv_close, tv_confirm, tv_content, tv_title; the first one absent is the
      // one the error names.
      id = R.id.tv_close;
      // findChildViewById searches below rootView only and returns null for an id it cannot find.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // All four are TextViews, so the checks cannot catch the layout swapping, say, the close and
      // confirm ids.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of dialog_common must be a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new DialogCommonBinding((LinearLayout) rootView, tvClose, tvConfirm, tvContent,
          tvTitle);
    }
    // id still holds the failed lookup, so the message ends with that view's full name, of the
    // form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
