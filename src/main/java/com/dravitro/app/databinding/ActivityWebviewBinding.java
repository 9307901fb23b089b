/*
 * Gives typed access to the views of the activity_webview layout: a toolbar with a back image and
 * title text, plus a status bar view. Either inflate overload builds the tree and hands it to
 * bind. bind resolves the children by id and stops with an exception at the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Same object as llContainer, because bind takes both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ImageView headerTitleBack;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View statusBar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlToolbar, @NonNull ImageView headerTitleBack,
      @NonNull TextView headerTitleTv, @NonNull LinearLayout llContainer,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.ctlToolbar = ctlToolbar;
    this.headerTitleBack = headerTitleBack;
    this.headerTitleTv = headerTitleTv;
    this.llContainer = llContainer;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only to build the root's layout params, and addView below does the
    // attaching. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Checks ctl_Toolbar, header_title_back, header_title_tv and status_bar in that order. If only
    // header_title_tv is absent, id holds R.id.header_title_tv when the block exits, and that name
    // is reported.
    missingId: {
      id = R.id.ctl_Toolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.header_title_back;
      ImageView headerTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleBack == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // This is the root view itself, not a child lookup, so it can never be missing. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Both the first argument and llContainer are the same cast of rootView.
      return new ActivityWebviewBinding((LinearLayout) rootView, ctlToolbar, headerTitleBack,
          headerTitleTv, llContainer, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
