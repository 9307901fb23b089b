/*
 * Holds typed references to the views of the dialog_input_text_msg layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child id in a fixed order and stops at the first one
 * absent. A successful bind hands every reference to the private constructor, and because all
 * fields are final, one instance stays tied to the view tree it was bound against.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a root of another type fails
   * with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Not found by id lookup: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvTest;

  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confirmArea, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull ImageView ivSmile, @NonNull LinearLayout llTv,
      @NonNull LinearLayout rlInputdlgView, @NonNull RelativeLayout rlOutsideView,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.ivSmile = ivSmile;
    this.llTv = llTv;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the view afterwards, so parent only supplies
    // layout params here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // id is assigned before each search, so after a break it still holds the id of the view that
    // was not found, for use in the message below.
    missingId: {
      id = R.id.confirm_area;
      LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      TextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // Cast rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the six earlier lookups have already succeeded.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((RelativeLayout) rootView, confirmArea, confrimBtn,
          etInputMessage, ivSmile, llTv, rlInputdlgView, rlOutsideView, tvTest);
    }
    // Reached only through break; getResourceName turns the saved id into its full
    // package:type/name form, so when only the last lookup fails the message names tv_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
