/*
 * Binds the fragment_liuliang layout to twenty-four typed child views plus its ConstraintLayout
 * root. The views mix platform widgets, AppCompat widgets and the app's own MaxHeightRecyclerView,
 * MyDrawArcView and WodeScrollView. inflate creates the tree and hands the root to bind, which
 * resolves each id in the order the fields are declared and passes all twenty-four references, in
 * that order, to the private constructor. If any single view is absent the whole bind fails, so
 * adding, removing or renaming a view means changing its field, its lookup and its constructor
 * argument together.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;
import com.dravitro.app.widget.MaxHeightRecyclerView;
import com.dravitro.app.widget.MyDrawArcView;
import com.dravitro.app.widget.WodeScrollView;

public final class FragmentLiuliangBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyproduct;

  /**
   * Typed as the app's MyDrawArcView, so the element with id circle must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyDrawArcView circle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ConstraintLayout linearCsjGet;

  @NonNull
  public final FrameLayout lltAdsContainer;

  /**
   * Typed as MaxHeightRecyclerView, so a plain RecyclerView under per_down_rcy would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView perDownRcy;

  @NonNull
  public final LinearLayout perRcyLinear;

  /**
   * Typed as WodeScrollView; the same class rule applies to the view with id scrollview as to the
   * other custom widgets.
   */
  @NonNull
  public final WodeScrollView scrollview;

  @NonNull
  public final ImageView tvAnim;

  /**
   * Ids in this layout mix camelCase (tvBtm, tvContent, tvTip2) and snake_case (tv_card_charge,
   * tv_yuji); bind pairs each field with its exact R.id name, so both styles must be kept as
   * written.
   */
  @NonNull
  public final AppCompatTextView tvBtm;

  @NonNull
  public final TextView tvCardCharge;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final AppCompatTextView tvGetNum;

  @NonNull
  public final AppCompatTextView tvMaxSmall;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTipGet;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvYuji;

  /**
   * Declared as plain View, so any view type with id v1 binds without a cast failure.
   */
  @NonNull
  public final View v1;

  /**
   * Parameter order matches both the field order and the lookup order in bind. With seven
   * AppCompatTextView, six TextView and three ImageView parameters, swapping two arguments of the
   * same type would still compile but would wire the wrong views to those fields.
   */
  private FragmentLiuliangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buyproduct,
      @NonNull MyDrawArcView circle, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView imgService, @NonNull ConstraintLayout linearCsjGet,
      @NonNull FrameLayout lltAdsContainer, @NonNull MaxHeightRecyclerView perDownRcy,
      @NonNull LinearLayout perRcyLinear, @NonNull WodeScrollView scrollview,
      @NonNull ImageView tvAnim, @NonNull AppCompatTextView tvBtm, @NonNull TextView tvCardCharge,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvDao,
      @NonNull AppCompatTextView tvGetNum, @NonNull AppCompatTextView tvMaxSmall,
      @NonNull TextView tvService, @NonNull TextView tvTip, @NonNull AppCompatTextView tvTip2,
      @NonNull AppCompatTextView tvTipGet, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvWait, @NonNull TextView tvYuji, @NonNull View v1) {
    this.rootView = rootView;
    this.buyproduct = buyproduct;
    this.circle = circle;
    this.clBottom = clBottom;
    this.imgService = imgService;
    this.linearCsjGet = linearCsjGet;
    this.lltAdsContainer = lltAdsContainer;
    this.perDownRcy = perDownRcy;
    this.perRcyLinear = perRcyLinear;
    this.scrollview = scrollview;
    this.tvAnim = tvAnim;
    this.tvBtm = tvBtm;
    this.tvCardCharge = tvCardCharge;
    this.tvContent = tvContent;
    this.tvDao = tvDao;
    this.tvGetNum = tvGetNum;
    this.tvMaxSmall = tvMaxSmall;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTipGet = tvTipGet;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
    this.tvYuji = tvYuji;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiuliangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_liuliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiuliangBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run from buyproduct through v1 and only the first absent id is reported, so a layout
    // missing several views reveals them one run at a time.
    missingId: {
      id = R.id.buyproduct;
      ImageView buyproduct = ViewBindings.findChildViewById(rootView, id);
      if (buyproduct == null) {
        break missingId;
      }

      id = R.id.circle;
      MyDrawArcView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.linear_csj_get;
      ConstraintLayout linearCsjGet = ViewBindings.findChildViewById(rootView, id);
      if (linearCsjGet == null) {
        break missingId;
      }

      id = R.id.llt_ads_container;
      FrameLayout lltAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltAdsContainer == null) {
        break missingId;
      }

      id = R.id.per_down_rcy;
      MaxHeightRecyclerView perDownRcy = ViewBindings.findChildViewById(rootView, id);
      if (perDownRcy == null) {
        break missingId;
      }

      id = R.id.per_rcy_linear;
      LinearLayout perRcyLinear = ViewBindings.findChildViewById(rootView, id);
      if (perRcyLinear == null) {
        break missingId;
      }

      id = R.id.scrollview;
      WodeScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_anim;
      ImageView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      id = R.id.tvBtm;
      AppCompatTextView tvBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtm == null) {
        break missingId;
      }

      id = R.id.tv_card_charge;
      TextView tvCardCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCharge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      AppCompatTextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_max_small;
      AppCompatTextView tvMaxSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSmall == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTipGet;
      AppCompatTextView tvTipGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTipGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_yuji;
      TextView tvYuji = ViewBindings.findChildViewById(rootView, id);
      if (tvYuji == null) {
        break missingId;
      }

      // v1 is the last lookup, so reaching the constructor call means all twenty-four ids resolved
      // to non-null views.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root of the wrong type throws
      // ClassCastException after all twenty-four searches have run.
      return new FragmentLiuliangBinding((ConstraintLayout) rootView, buyproduct, circle, clBottom,
          imgService, linearCsjGet, lltAdsContainer, perDownRcy, perRcyLinear, scrollview, tvAnim,
          tvBtm, tvCardCharge, tvContent, tvDao, tvGetNum, tvMaxSmall, tvService, tvTip, tvTip2,
          tvTipGet, tvTitle, tvWait, tvYuji, v1);
    }
    // getResourceName on the saved id gives the full resource name; when only the tv_yuji lookup
    // fails, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
