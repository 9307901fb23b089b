/*
 * Wraps the item_card_list layout, a ConstraintLayout root with fourteen child views, in typed
 * fields. inflate creates the tree and passes the root to bind. bind casts the root into
 * layoutCard and resolves each child by id in field order. It stops with a NullPointerException at
 * the first id it cannot find, or builds the binding through the private constructor. One binding
 * holds one tree, so each inflated item needs its own instance; the fields never change after
 * construction.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

/**
 * 卡列表item
 */
public final class ItemCardListBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to layoutCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 卡户信息logo
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Not searched for: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * Found by id like the text views. bind declares the field's type as ProgressBar, so a view with
   * this id must be that type.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvName;

  /**
   * 卡户信息充值
   */
  @NonNull
  public final TextView tvRecharge;

  /**
   * 卡户信息置换
   */
  @NonNull
  public final TextView tvReplace;

  /**
   * tvResidue and tvResidueNum are separate views with separate ids, and both must be present.
   */
  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvResidueNum;

  /**
   * 卡户信息复机
   */
  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvShebei;

  /**
   * 卡状态
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  /**
   * 卡已使用的
   */
  @NonNull
  public final TextView tvUsed;

  /**
   * The last lookup in bind, so it is the id reported only when every earlier view was found.
   */
  @NonNull
  public final TextView tvUsedNum;

  /**
   * Sixteen views in field order, with the root passed both as rootView and as layoutCard.
   */
  private ItemCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutCard, @NonNull ProgressBar progressbar,
      @NonNull TextView tvCardId, @NonNull TextView tvName, @NonNull TextView tvRecharge,
      @NonNull TextView tvReplace, @NonNull TextView tvResidue, @NonNull TextView tvResidueNum,
      @NonNull TextView tvRestart, @NonNull TextView tvShebei, @NonNull TextView tvState,
      @NonNull TextView tvTotal, @NonNull TextView tvUsed, @NonNull TextView tvUsedNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutCard = layoutCard;
    this.progressbar = progressbar;
    this.tvCardId = tvCardId;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvReplace = tvReplace;
    this.tvResidue = tvResidue;
    this.tvResidueNum = tvResidueNum;
    this.tvRestart = tvRestart;
    this.tvShebei = tvShebei;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
    this.tvUsedNum = tvUsedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout_ attributes are not applied, since no parent supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot stays false so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Fourteen children are looked up in field order, and the first one missing ends the block.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast comes right after iv_logo is found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining thirteen lookups.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_residue_num;
      TextView tvResidueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNum == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_shebei;
      TextView tvShebei = ViewBindings.findChildViewById(rootView, id);
      if (tvShebei == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // When all fourteen ids resolve, the block falls through to the return below and never
      // reaches the error.
      id = R.id.tv_used_num;
      TextView tvUsedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedNum == null) {
        break missingId;
      }

      // The cast repeats the one done for layoutCard, so both values refer to one object.
      return new ItemCardListBinding((ConstraintLayout) rootView, ivLogo, layoutCard, progressbar,
          tvCardId, tvName, tvRecharge, tvReplace, tvResidue, tvResidueNum, tvRestart, tvShebei,
          tvState, tvTotal, tvUsed, tvUsedNum);
    }
    // id names whichever lookup failed last, e.g. "com.dravitro.app:id/tv_state" when the
    // state text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
