/*
 * Wraps one image-list item in typed references to the image and its delete button; inflate builds
 * the item and passes its root to bind, which checks btn_delete first, then imageview, and throws
 * at the first one absent.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

/**
 * Holds the views of R.layout.item_image_list: one picked image and its delete button.
 */
public final class ItemImageListBinding implements ViewBinding {
  /**
   * The item root, typed FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imageview;

  /**
   * Private; reached only from bind once both lookups have passed.
   */
  private ItemImageListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a RecyclerView as parent, attachToParent must be false because RecyclerView attaches
   * items itself; the parent still turns the root's XML layout_ attributes into layout params.
   */
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById looks below rootView only and gives null when the id is absent.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root of item_image_list must be a FrameLayout; any other type throws
      // ClassCastException at this cast.
      return new ItemImageListBinding((FrameLayout) rootView, btnDelete, imageview);
    }
    // id still holds the failed lookup, so with both views missing the message names btn_delete,
    // as package:id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
