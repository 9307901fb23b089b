/*
 * Binds the views of the item_vp_flow layout, a ConstraintLayout root holding two ImageButtons,
 * three LinearLayouts and seven TextViews, to typed public fields. The one-argument inflate uses
 * the three-argument form with no parent. That form inflates the layout, attaches it to a parent
 * only when asked, and passes the result to bind. bind is the single place that checks the tree
 * and calls the private constructor, so any instance a caller holds has all twelve child views
 * resolved.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ItemVpFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFlowDetail;

  @NonNull
  public final ImageButton btnFlowGet;

  @NonNull
  public final LinearLayout lltAvailableFlow;

  @NonNull
  public final LinearLayout lltTotalFlow;

  @NonNull
  public final LinearLayout lltWaitFlow;

  @NonNull
  public final TextView tvFlowAvailableFirst;

  @NonNull
  public final TextView tvFlowAvailableLast;

  @NonNull
  public final TextView tvFlowTotalFirst;

  @NonNull
  public final TextView tvFlowTotalLast;

  @NonNull
  public final TextView tvFlowWaitFirst;

  @NonNull
  public final TextView tvFlowWaitLast;

  @NonNull
  public final TextView tvTextTip;

  /**
   * Takes the root plus twelve children in the same order bind found them; each field is assigned
   * once and never changes.
   */
  private ItemVpFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFlowDetail, @NonNull ImageButton btnFlowGet,
      @NonNull LinearLayout lltAvailableFlow, @NonNull LinearLayout lltTotalFlow,
      @NonNull LinearLayout lltWaitFlow, @NonNull TextView tvFlowAvailableFirst,
      @NonNull TextView tvFlowAvailableLast, @NonNull TextView tvFlowTotalFirst,
      @NonNull TextView tvFlowTotalLast, @NonNull TextView tvFlowWaitFirst,
      @NonNull TextView tvFlowWaitLast, @NonNull TextView tvTextTip) {
    this.rootView = rootView;
    this.btnFlowDetail = btnFlowDetail;
    this.btnFlowGet = btnFlowGet;
    this.lltAvailableFlow = lltAvailableFlow;
    this.lltTotalFlow = lltTotalFlow;
    this.lltWaitFlow = lltWaitFlow;
    this.tvFlowAvailableFirst = tvFlowAvailableFirst;
    this.tvFlowAvailableLast = tvFlowAvailableLast;
    this.tvFlowTotalFirst = tvFlowTotalFirst;
    this.tvFlowTotalLast = tvFlowTotalLast;
    this.tvFlowWaitFirst = tvFlowWaitFirst;
    this.tvFlowWaitLast = tvFlowWaitLast;
    this.tvTextTip = tvTextTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that was passed to bind, suitable for setContentView or for
    // returning from an adapter's view creation.
    return rootView;
  }

  @NonNull
  public static ItemVpFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root; when attaching
    // is requested, that happens on the next line instead.
    View root = inflater.inflate(R.layout.item_vp_flow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpFlowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw below. Only a complete
    // pass reaches the return at the end of the block.
    missingId: {
      // Lookups run in alphabetical order of ID name. If btn_flow_get and tv_text_tip were both
      // missing, the exception would name btn_flow_get and the later lookups would never run.
      id = R.id.btn_flow_detail;
      ImageButton btnFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFlowDetail == null) {
        break missingId;
      }

      id = R.id.btn_flow_get;
      ImageButton btnFlowGet = ViewBindings.findChildViewById(rootView, id);
      if (btnFlowGet == null) {
        break missingId;
      }

      id = R.id.llt_available_flow;
      LinearLayout lltAvailableFlow = ViewBindings.findChildViewById(rootView, id);
      if (lltAvailableFlow == null) {
        break missingId;
      }

      id = R.id.llt_total_flow;
      LinearLayout lltTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (lltTotalFlow == null) {
        break missingId;
      }

      id = R.id.llt_wait_flow;
      LinearLayout lltWaitFlow = ViewBindings.findChildViewById(rootView, id);
      if (lltWaitFlow == null) {
        break missingId;
      }

      // From here, six of the remaining lookups fetch TextViews in first/last pairs. A view with
      // the right ID but a different class is not null-checked, so the mismatch shows up as a
      // ClassCastException at the assignment rather than as the missing-view exception.
      id = R.id.tv_flow_available_first;
      TextView tvFlowAvailableFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAvailableFirst == null) {
        break missingId;
      }

      id = R.id.tv_flow_available_last;
      TextView tvFlowAvailableLast = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAvailableLast == null) {
        break missingId;
      }

      id = R.id.tv_flow_total_first;
      TextView tvFlowTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTotalFirst == null) {
        break missingId;
      }

      id = R.id.tv_flow_total_last;
      TextView tvFlowTotalLast = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTotalLast == null) {
        break missingId;
      }

      id = R.id.tv_flow_wait_first;
      TextView tvFlowWaitFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowWaitFirst == null) {
        break missingId;
      }

      id = R.id.tv_flow_wait_last;
      TextView tvFlowWaitLast = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowWaitLast == null) {
        break missingId;
      }

      id = R.id.tv_text_tip;
      TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new ItemVpFlowBinding((ConstraintLayout) rootView, btnFlowDetail, btnFlowGet,
          lltAvailableFlow, lltTotalFlow, lltWaitFlow, tvFlowAvailableFirst, tvFlowAvailableLast,
          tvFlowTotalFirst, tvFlowTotalLast, tvFlowWaitFirst, tvFlowWaitLast, tvTextTip);
    }
    // Runs only after a break, so id is the ID that failed. getResourceName builds a
    // "package:id/name" string and throws Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
