/*
 * Binds the views of the item_vp_card layout so callers reach four child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves each child
 * by ID and returns a binding only when all four exist, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ItemVpCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout lltAddCard;

  @NonNull
  public final RecyclerView recyCardList;

  @NonNull
  public final TextView tvAddText;

  /**
   * Private, so bind is the only way to get an instance; each argument lands in the final field of
   * the same name.
   */
  private ItemVpCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout lltAddCard, @NonNull RecyclerView recyCardList,
      @NonNull TextView tvAddText) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.lltAddCard = lltAddCard;
    this.recyCardList = recyCardList;
    this.tvAddText = tvAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ItemVpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root layout params from that parent, while false
    // keeps it detached, so the returned View is the layout root itself and never parent.
    View root = inflater.inflate(R.layout.item_vp_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llt_add_card;
      LinearLayout lltAddCard = ViewBindings.findChildViewById(rootView, id);
      if (lltAddCard == null) {
        break missingId;
      }

      id = R.id.recy_card_list;
      RecyclerView recyCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyCardList == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type throws ClassCastException
      // here.
      return new ItemVpCardBinding((LinearLayout) rootView, ivAdd, lltAddCard, recyCardList,
          tvAddText);
    }
    // Reached only through a break, while id still holds the failed ID. If tv_add_text alone is
    // absent, the message ends in its full resource name, such as "…:id/tv_add_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
