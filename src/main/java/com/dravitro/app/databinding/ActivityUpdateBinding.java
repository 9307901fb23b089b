/*
 * Gives typed access to the views of the activity_update layout, mostly text entry fields. Both
 * inflate overloads build the view tree and pass it to bind, which resolves each required child by
 * id and throws on the first one it cannot find. bind can also wrap a tree that was inflated
 * elsewhere. The resulting object holds no state beyond these view references.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a layout whose top
   * view is not a LinearLayout fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdRepat;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView tvVerificationText;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked to
   * be non-null.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPhoneNum, @NonNull EditText etPwd, @NonNull EditText etPwdRepat,
      @NonNull EditText etVerificationCode, @NonNull View statusBar,
      @NonNull TextView tvUpdatePwd, @NonNull TextView tvVerificationText) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.etPwdRepat = etPwdRepat;
    this.etVerificationCode = etVerificationCode;
    this.statusBar = statusBar;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvVerificationText = tvVerificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to resolve its layout params
    // against, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply the root's layout params while
    // attachment is left to addView below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if et_account is found
    // but et_phone_num is not, id still holds R.id.et_phone_num when the block is left, so that
    // name is the one reported.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_repat;
      EditText etPwdRepat = ViewBindings.findChildViewById(rootView, id);
      if (etPwdRepat == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_verification_text;
      TextView tvVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationText == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found their views.
      return new ActivityUpdateBinding((LinearLayout) rootView, etAccount, etPhoneNum, etPwd,
          etPwdRepat, etVerificationCode, statusBar, tvUpdatePwd, tvVerificationText);
    }
    // Turns the numeric id into a resource name of the form package:id/entry so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
