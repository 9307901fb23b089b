/*
 * Wraps the header_title layout in typed fields. It holds the same eight children, with the same
 * ids and types, as the other header bindings, but inflates its own layout resource. inflate
 * creates the tree and hands the root to bind. bind resolves each child by id, stops at the first
 * one that is absent, and otherwise passes everything to the private constructor. The fields are
 * final, so a binding always points at the one tree it was built from.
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
 * Calling bind on a view inflated from a different layout works only if that view has all eight
 * ids and a RelativeLayout root.
 */
public final class HeaderTitleBinding implements ViewBinding {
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
   * Looked up like the other children, so this is a RelativeLayout inside the root rather than the
   * root itself.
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
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleRea;

  private HeaderTitleBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, for example one later set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.header_title, parent, false);
    if (attachToParent) {
      // Done after inflation, and only on request. A null parent with attachToParent true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The checks follow field order. The first id that cannot be found ends the block, and the
      // later ids are never checked.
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

      // No lookup is needed for the root. The cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout titleRea = (RelativeLayout) rootView;

      // rootView and titleRea both receive this root.
      return new HeaderTitleBinding((RelativeLayout) rootView, headerTitleBack,
          headerTitleCitySel, headerTitleMsg, headerTitlePerson, headerTitleRea,
          headerTitleRightTv, headerTitleSearch, headerTitleTv, titleRea);
    }
    // The id of the failed lookup is turned into its full name for the message, e.g.
    // "com.dravitro.app:id/header_title_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
