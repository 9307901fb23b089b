/*
 * Wraps the card-binding layout in typed references to four views: inflate builds the layout and
 * hands its root to bind, which finds each child by id in the ids' name order and throws at the
 * first missing one.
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

/**
 * Holds the views of R.layout.activity_card_bind: the card number input, the scan entry and the
 * add button. The header comes from an id-less include of header_title_bind, so it has no field
 * here and is reached with findViewById.
 */
public final class ActivityCardBindBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout linearSao;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSao;

  /**
   * Private; only bind calls it, after every lookup below has succeeded.
   */
  private ActivityCardBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull LinearLayout linearSao, @NonNull TextView tvAdd, @NonNull TextView tvSao) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.linearSao = linearSao;
    this.tvAdd = tvAdd;
    this.tvSao = tvSao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes give it no layout params; they come
    // from wherever the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBindBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      // Lookups search below rootView only, never the root itself; a missing id yields null and
      // jumps out of the block.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.linear_sao;
      // A view under linear_sao that is not a LinearLayout throws ClassCastException on this
      // assignment rather than the missing-view error.
      LinearLayout linearSao = ViewBindings.findChildViewById(rootView, id);
      if (linearSao == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_sao;
      // Last check; passing it means all four views exist and the cast of rootView below is the
      // only step left.
      TextView tvSao = ViewBindings.findChildViewById(rootView, id);
      if (tvSao == null) {
        break missingId;
      }

      // The root of activity_card_bind must be a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new ActivityCardBindBinding((LinearLayout) rootView, etNum, linearSao, tvAdd, tvSao);
    }
    // Reached only by a break, with id still holding the failed lookup; e.g. if linear_sao and
    // tv_add are both absent, linear_sao is named, as package:id/linear_sao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
