/*
 * Binds the fragment_base layout: a LinearLayout root that holds a FrameLayout content area and a
 * plain View. inflate builds the tree and defers to bind. bind requires both ids to be found under
 * the root and returns a binding whose fields never change afterwards.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a FrameLayout; if a view with this id has an unrelated type, the assignment in
   * bind fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final FrameLayout rootFragmentBaseContent;

  /**
   * Declared as plain View, so any view type placed under v_statusbar_take_place binds without a
   * cast failure.
   */
  @NonNull
  public final View vStatusbarTakePlace;

  private FragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootFragmentBaseContent, @NonNull View vStatusbarTakePlace) {
    this.rootView = rootView;
    this.rootFragmentBaseContent = rootFragmentBaseContent;
    this.vStatusbarTakePlace = vStatusbarTakePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens separately below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.root_fragment_base_content;
      FrameLayout rootFragmentBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (rootFragmentBaseContent == null) {
        break missingId;
      }

      id = R.id.v_statusbar_take_place;
      View vStatusbarTakePlace = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarTakePlace == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException after the lookups have run.
      return new FragmentBaseBinding((LinearLayout) rootView, rootFragmentBaseContent,
          vStatusbarTakePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
