/*
 * Wraps the item_category_release_list layout in typed fields: a ConstraintLayout root and its
 * tv_category_name TextView. inflate creates the tree and passes it to bind, which finds that
 * child or throws. The child id is the same one used by the item_category_list binding, but each
 * class inflates only its own layout.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ItemCategoryReleaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryReleaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root for bind. Attaching, if asked,
    // happens afterwards.
    View root = inflater.inflate(R.layout.item_category_release_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryReleaseListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast has no check and throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemCategoryReleaseListBinding((ConstraintLayout) rootView, tvCategoryName);
    }
    // The message names the missing view, e.g. "com.dravitro.app:id/tv_category_name".
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only when the single lookup above returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
