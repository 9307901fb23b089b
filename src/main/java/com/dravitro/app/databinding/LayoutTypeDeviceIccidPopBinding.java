/*
 * Binds the layout_type_device_iccid_pop layout, exposing its list and its two text views as
 * fields that bind fills after checking that each one exists. inflate creates the view tree and
 * hands it to bind, while callers holding an existing tree can call bind directly.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class LayoutTypeDeviceIccidPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOk;

  private LayoutTypeDeviceIccidPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcy, @NonNull TextView tvAdd, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvAdd = tvAdd;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeDeviceIccidPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeDeviceIccidPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the inflater size the root for
    // that parent without adding it. The explicit addView then attaches it only on request, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_type_device_iccid_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeDeviceIccidPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as rcy, then tv_add, then tv_ok. If two are missing, the exception names the
    // earlier one, because id still holds it when the break leaves the block.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this unchecked cast throws ClassCastException.
      return new LayoutTypeDeviceIccidPopBinding((LinearLayout) rootView, rcy, tvAdd, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
