/*
 * Wraps one comment-list item layout in typed references: inflate builds the item and passes its
 * root to bind, which checks the four child ids in name order and throws a NullPointerException
 * naming the first one absent.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

/**
 * Holds the views of R.layout.item_comment_list: avatar, name, date and text of one comment.
 * iv_date is a TextView despite its name.
 */
public final class ItemCommentListBinding implements ViewBinding {
  /**
   * Item root, returned by getRoot; the four views below lie inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDate;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; only bind creates instances, after every lookup has passed.
   */
  private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDate,
      @NonNull ImageView ivHeadimg, @NonNull TextView tvContent, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivHeadimg = ivHeadimg;
    this.tvContent = tvContent;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When the parent is a RecyclerView, attachToParent must be false, since RecyclerView attaches
   * item views itself; the parent still lets the root's XML layout_ attributes become layout
   * params.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_date;
      // If the view under iv_date is not a TextView, this assignment throws ClassCastException
      // rather than the missing-view error.
      TextView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      // findChildViewById searches below rootView only and yields null for an id it does not find.
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      // Last check; passing it leaves only the cast of rootView to LinearLayout.
      if (tvUsername == null) {
        break missingId;
      }

      // The root of item_comment_list must be a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new ItemCommentListBinding((LinearLayout) rootView, ivDate, ivHeadimg, tvContent,
          tvUsername);
    }
    // Only a break leads here; e.g. with iv_headimg and tv_username both absent, id holds
    // iv_headimg and the message ends with package:id/iv_headimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
