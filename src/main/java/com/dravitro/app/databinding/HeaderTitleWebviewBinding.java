/*
 * Wraps the header_title_webview layout in typed fields. The public surface is the same as the
 * other header bindings: eight children plus the root, also exposed as titleRea. inflate builds
 * the tree, then bind finds each child by id in a fixed order. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set only in the private constructor.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

/**
 * Only bind creates instances, because the constructor is private, so every instance has passed
 * the id checks.
 */
public final class HeaderTitleWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerTitleBack;

  @NonNull
  public final ImageView headerTitleCitySel;

  @NonNull
  public final ImageView headerTitleMsg;

  @NonNull
  public final ImageView headerTitlePerson;

  /**
   * A RelativeLayout child of the root, found by id, distinct from titleRea.
   */
  @NonNull
  public final RelativeLayout headerTitleRea;

  @NonNull
  public final TextView headerTitleRightTv;

  @NonNull
  public final ImageView headerTitleSearch;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Shares its object with rootView: bind casts the root into both.
   */
  @NonNull
  public final RelativeLayout titleRea;

  private HeaderTitleWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerTitleBack, @NonNull ImageView headerTitleCitySel,
      @NonNull ImageView headerTitleMsg, @NonNull ImageView headerTitlePerson,
      @NonNull RelativeLayout headerTitleRea, @NonNull TextView headerTitleRightTv,
      @NonNull ImageView headerTitleSearch, @NonNull TextView headerTitleTv,
      @NonNull RelativeLayout titleRea) {
    this.rootView = rootView;
    this.headerTitleBack = headerTitleBack;
    this.headerTitleCitySel = headerTitleCitySel;
    this.headerTitleMsg = headerTitleMsg;
    this.headerTitlePerson = headerTitlePerson;
    this.headerTitleRea = headerTitleRea;
    this.headerTitleRightTv = headerTitleRightTv;
    this.headerTitleSearch = headerTitleSearch;
    this.headerTitleTv = headerTitleTv;
    this.titleRea = titleRea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so none of its layout_ attributes become layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the root of header_title_webview rather
    // than the parent. The parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.header_title_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise addView is called on
      // null and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so if a view is missing, id still holds that view's id after
      // the break.
      id = R.id.header_title_back;
      ImageView headerTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleBack == null) {
        break missingId;
      }

      id = R.id.header_title_city_sel;
      ImageView headerTitleCitySel = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleCitySel == null) {
        break missingId;
      }

      id = R.id.header_title_msg;
      ImageView headerTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleMsg == null) {
        break missingId;
      }

      id = R.id.header_title_person;
      ImageView headerTitlePerson = ViewBindings.findChildViewById(rootView, id);
      if (headerTitlePerson == null) {
        break missingId;
      }

      id = R.id.header_title_rea;
      RelativeLayout headerTitleRea = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleRea == null) {
        break missingId;
      }

      id = R.id.header_title_right_tv;
      TextView headerTitleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleRightTv == null) {
        break missingId;
      }

      id = R.id.header_title_search;
      ImageView headerTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleSearch == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      RelativeLayout titleRea = (RelativeLayout) rootView;

      // The same root fills both rootView and titleRea.
      return new HeaderTitleWebviewBinding((RelativeLayout) rootView, headerTitleBack,
          headerTitleCitySel, headerTitleMsg, headerTitlePerson, headerTitleRea,
          headerTitleRightTv, headerTitleSearch, headerTitleTv, titleRea);
    }
    // id is left at the failed lookup's value, giving a message like "Missing required view with
    // ID: com.dravitro.app:id/header_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
