/*
 * Wraps the inflated release-article layout in typed references. inflate builds the layout and
 * hands its root to bind, and bind finds each required child by id in a fixed order, stopping with
 * a NullPointerException at the first one absent. The fields are final and set only by the private
 * constructor, so a built binding never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

/**
 * Holds the views of R.layout.activit_release_article: title and content inputs, the image grid,
 * the category grid, and the back and release buttons.
 */
public final class ActivitReleaseArticleBinding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot; every child field below lies inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyCategory;

  @NonNull
  public final RecyclerView recyImageList;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivitReleaseArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRelease,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyCategory, @NonNull RecyclerView recyImageList) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.recyCategory = recyCategory;
    this.recyImageList = recyImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes yield no layout params; whoever adds the
   * view later sets its size.
   */
  @NonNull
  public static ActivitReleaseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitReleaseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activit_release_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitReleaseArticleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      // Checks run in the ids' name order, so if both et_content and iv_back are absent the error
      // names et_content.
      id = R.id.btn_release;
      // findChildViewById searches only below rootView, never rootView itself, and yields null for
      // an id it cannot find.
      TextView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recy_category;
      RecyclerView recyCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyCategory == null) {
        break missingId;
      }

      id = R.id.recy_image_list;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment, not the missing-view error.
      RecyclerView recyImageList = ViewBindings.findChildViewById(rootView, id);
      if (recyImageList == null) {
        break missingId;
      }

      // The root of activit_release_article must be a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new ActivitReleaseArticleBinding((LinearLayout) rootView, btnRelease, etContent,
          etTitle, ivBack, recyCategory, recyImageList);
    }
    // Reached only by a break; getResourceName gives the full name, of the form
    // package:id/et_title, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
