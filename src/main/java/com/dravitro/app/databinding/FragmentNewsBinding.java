/*
 * Holds typed references to the views of the fragment_news layout so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the layout and
 * then hands it to bind, or from passing an already inflated root straight to bind. bind resolves
 * eleven child views in a fixed order and constructs the binding only once every one is found. The
 * first absent id aborts with an exception naming it. The instance keeps no other state: every
 * field is final and set once in the constructor.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravitro.app.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot, which narrows the
   * interface's return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSerach;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final ImageView ivFlowBtn;

  @NonNull
  public final ImageView ivLiuliangGet;

  @NonNull
  public final ImageView ivReleaseAdd;

  @NonNull
  public final ImageView ivSerach;

  @NonNull
  public final LinearLayout lltRelease;

  @NonNull
  public final TabLayout tableNews;

  @NonNull
  public final TextView tvFlowGet;

  @NonNull
  public final TextView tvTypeService;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSerach,
      @NonNull ImageView ivClassify, @NonNull ImageView ivFlowBtn, @NonNull ImageView ivLiuliangGet,
      @NonNull ImageView ivReleaseAdd, @NonNull ImageView ivSerach,
      @NonNull LinearLayout lltRelease, @NonNull TabLayout tableNews, @NonNull TextView tvFlowGet,
      @NonNull TextView tvTypeService, @NonNull ViewPager2 vpNews) {
    this.rootView = rootView;
    this.etSerach = etSerach;
    this.ivClassify = ivClassify;
    this.ivFlowBtn = ivFlowBtn;
    this.ivLiuliangGet = ivLiuliangGet;
    this.ivReleaseAdd = ivReleaseAdd;
    this.ivSerach = ivSerach;
    this.lltRelease = lltRelease;
    this.tableNews = tableNews;
    this.tvFlowGet = tvFlowGet;
    this.tvTypeService = tvTypeService;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the root rather than the parent, while parent
    // still supplies LayoutParams; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. For example, if iv_flow_btn is absent, the block exits with id equal to
    // R.id.iv_flow_btn, and the message names that view.
    int id;
    missingId: {
      id = R.id.et_serach;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. The generic result is cast to EditText at this assignment, so a
      // view of another type under this id throws ClassCastException.
      EditText etSerach = ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = R.id.iv_classify;
      ImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_flow_btn;
      ImageView ivFlowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowBtn == null) {
        break missingId;
      }

      id = R.id.ivLiuliangGet;
      ImageView ivLiuliangGet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuliangGet == null) {
        break missingId;
      }

      id = R.id.iv_release_add;
      ImageView ivReleaseAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseAdd == null) {
        break missingId;
      }

      id = R.id.iv_serach;
      ImageView ivSerach = ViewBindings.findChildViewById(rootView, id);
      if (ivSerach == null) {
        break missingId;
      }

      id = R.id.llt_release;
      LinearLayout lltRelease = ViewBindings.findChildViewById(rootView, id);
      if (lltRelease == null) {
        break missingId;
      }

      id = R.id.table_news;
      TabLayout tableNews = ViewBindings.findChildViewById(rootView, id);
      if (tableNews == null) {
        break missingId;
      }

      id = R.id.tv_flow_get;
      TextView tvFlowGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGet == null) {
        break missingId;
      }

      id = R.id.tv_type_service;
      TextView tvTypeService = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeService == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager2 vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentNewsBinding((ConstraintLayout) rootView, etSerach, ivClassify, ivFlowBtn,
          ivLiuliangGet, ivReleaseAdd, ivSerach, lltRelease, tableNews, tvFlowGet, tvTypeService,
          vpNews);
    }
    // Turns the numeric id into its resource name, such as "com.dravitro.app:id/vp_news", so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
