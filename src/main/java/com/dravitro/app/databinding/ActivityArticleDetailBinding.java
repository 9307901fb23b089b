/*
 * Wraps the article detail layout in typed references to fourteen views. inflate builds the layout
 * and hands its root to bind; bind looks each child up by id, in the ids' name order, and at the
 * first one absent throws a NullPointerException that names it. The fields are final and only the
 * private constructor sets them, so a built binding always holds the same views.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;
import com.dravitro.app.widget.BottomScrollView;

/**
 * Holds the views of R.layout.activity_article_detail: the article (title, author, date, body in
 * a WebView), the ad container, the comment list and its input bar, and the floating flow button.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; all fourteen views below sit inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlowBtn;

  @NonNull
  public final LinearLayout lltAdsContainer;

  @NonNull
  public final RecyclerView recyCommentList;

  /**
   * Typed as the app's own BottomScrollView, so the view under sv_content in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final BottomScrollView svContent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlowGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeService;

  /**
   * Typed only as View, so any kind of view under v_edit_cover passes the check.
   */
  @NonNull
  public final View vEditCover;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivBack, @NonNull ImageView ivFlowBtn,
      @NonNull LinearLayout lltAdsContainer, @NonNull RecyclerView recyCommentList,
      @NonNull BottomScrollView svContent, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDate, @NonNull TextView tvFlowGet,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeService, @NonNull View vEditCover,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivFlowBtn = ivFlowBtn;
    this.lltAdsContainer = lltAdsContainer;
    this.recyCommentList = recyCommentList;
    this.svContent = svContent;
    this.tvAuthor = tvAuthor;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvFlowGet = tvFlowGet;
    this.tvTitle = tvTitle;
    this.tvTypeService = tvTypeService;
    this.vEditCover = vEditCover;
    this.webview = webview;
  }

  /**
   * Typed as RelativeLayout, narrowing the View return type of ViewBinding, so callers get the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no layout params; the view takes its
    // size from wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      // findChildViewById looks only below rootView, never at rootView itself, and gives null when
      // the id is not found.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flow_btn;
      ImageView ivFlowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowBtn == null) {
        break missingId;
      }

      id = R.id.llt_ads_container;
      // The generic lookup returns whatever view has this id; if it is not a LinearLayout, this
      // assignment throws ClassCastException instead of reaching the missing-view error.
      LinearLayout lltAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltAdsContainer == null) {
        break missingId;
      }

      id = R.id.recy_comment_list;
      RecyclerView recyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (recyCommentList == null) {
        break missingId;
      }

      id = R.id.sv_content;
      BottomScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_author;
      // Six of the views are TextViews; each check proves only that a TextView exists under its
      // id, not which one the layout means.
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flow_get;
      TextView tvFlowGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_service;
      TextView tvTypeService = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeService == null) {
        break missingId;
      }

      id = R.id.v_edit_cover;
      View vEditCover = ViewBindings.findChildViewById(rootView, id);
      if (vEditCover == null) {
        break missingId;
      }

      id = R.id.webview;
      // The last check; reaching the return below means all fourteen views were found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root of activity_article_detail must be a RelativeLayout; any other type throws
      // ClassCastException at this cast.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, etComment, ivBack,
          ivFlowBtn, lltAdsContainer, recyCommentList, svContent, tvAuthor, tvCommentNum, tvDate,
          tvFlowGet, tvTitle, tvTypeService, vEditCover, webview);
    }
    // Only a break leads here; id still holds the failed lookup, so if both et_comment and webview
    // were missing the message names et_comment, as package:id/et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
