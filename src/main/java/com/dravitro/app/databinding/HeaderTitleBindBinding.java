/*
 * Wraps the header_title_bind layout in typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up eight child views by id and passes them, with
 * the root, to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere, as long as its root is a RelativeLayout that holds all eight ids. Fields are set once
 * in the constructor and never change, and a missing child stops construction with a
 * NullPointerException that names the id.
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
 * Each instance refers to one inflated tree, so inflating twice gives two bindings with separate
 * views.
 */
public final class HeaderTitleBindBinding implements ViewBinding {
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
   * A nested RelativeLayout found among the root's descendants, so it is a different object from
   * the root.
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
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout titleRea;

  private HeaderTitleBindBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderTitleBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build parameters from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for it. Attaching is left false
    // and done by hand below, so bind receives the layout's own root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.header_title_bind, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first in this order
      // is reported.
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

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all eight children were found.
      RelativeLayout titleRea = (RelativeLayout) rootView;

      // The root goes in twice, once as rootView and once as titleRea.
      return new HeaderTitleBindBinding((RelativeLayout) rootView, headerTitleBack,
          headerTitleCitySel, headerTitleMsg, headerTitlePerson, headerTitleRea,
          headerTitleRightTv, headerTitleSearch, headerTitleTv, titleRea);
    }
    // id still holds the id of the failed lookup, so the message gives its full name, e.g.
    // "com.dravitro.app:id/header_title_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
