/*
 * Binds the ulh_activity_splash layout, whose FrameLayout root contains the image views, text
 * views, buttons and containers exposed as eleven public fields. bind looks up all eleven by id in
 * a fixed order and builds the object only once every lookup has succeeded, so callers can use any
 * field without null checks. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. Attaching to a parent is optional and is done separately from inflation.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class UlhActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button isAdValidButton;

  @NonNull
  public final TextView preloadView;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Here the splash_holder id resolves to an ImageView, whereas in SplashBinding the same id is a
   * TextView in a different layout.
   */
  @NonNull
  public final ImageView splashHolder;

  @NonNull
  public final Button splashLoadAdClose;

  @NonNull
  public final Button splashLoadAdDisplay;

  @NonNull
  public final LinearLayout splashLoadAdOnly;

  @NonNull
  public final Button splashLoadAdRefresh;

  @NonNull
  public final TextView splashLoadAdStatus;

  @NonNull
  public final RelativeLayout splashMain;

  /**
   * Private; bind is the only caller and passes views that are already checked against null.
   */
  private UlhActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull Button isAdValidButton, @NonNull TextView preloadView,
      @NonNull FrameLayout splashContainer, @NonNull ImageView splashHolder,
      @NonNull Button splashLoadAdClose, @NonNull Button splashLoadAdDisplay,
      @NonNull LinearLayout splashLoadAdOnly, @NonNull Button splashLoadAdRefresh,
      @NonNull TextView splashLoadAdStatus, @NonNull RelativeLayout splashMain) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.isAdValidButton = isAdValidButton;
    this.preloadView = preloadView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
    this.splashLoadAdClose = splashLoadAdClose;
    this.splashLoadAdDisplay = splashLoadAdDisplay;
    this.splashLoadAdOnly = splashLoadAdOnly;
    this.splashLoadAdRefresh = splashLoadAdRefresh;
    this.splashLoadAdStatus = splashLoadAdStatus;
    this.splashMain = splashMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UlhActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to build its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UlhActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs. addView then attaches it only on request, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.ulh_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlhActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With eleven lookups, a failure reports the earliest missing view in this order, from
    // app_logo through splash_main. For example, if both splash_load_ad_close and splash_main are
    // absent, the message names splash_load_ad_close.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.is_ad_valid_button;
      Button isAdValidButton = ViewBindings.findChildViewById(rootView, id);
      if (isAdValidButton == null) {
        break missingId;
      }

      id = R.id.preload_view;
      TextView preloadView = ViewBindings.findChildViewById(rootView, id);
      if (preloadView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      ImageView splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      id = R.id.splash_load_ad_close;
      Button splashLoadAdClose = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadAdClose == null) {
        break missingId;
      }

      id = R.id.splash_load_ad_display;
      Button splashLoadAdDisplay = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadAdDisplay == null) {
        break missingId;
      }

      id = R.id.splash_load_ad_only;
      LinearLayout splashLoadAdOnly = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadAdOnly == null) {
        break missingId;
      }

      id = R.id.splash_load_ad_refresh;
      Button splashLoadAdRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadAdRefresh == null) {
        break missingId;
      }

      id = R.id.splash_load_ad_status;
      TextView splashLoadAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadAdStatus == null) {
        break missingId;
      }

      id = R.id.splash_main;
      RelativeLayout splashMain = ViewBindings.findChildViewById(rootView, id);
      if (splashMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new UlhActivitySplashBinding((FrameLayout) rootView, appLogo, isAdValidButton,
          preloadView, splashContainer, splashHolder, splashLoadAdClose, splashLoadAdDisplay,
          splashLoadAdOnly, splashLoadAdRefresh, splashLoadAdStatus, splashMain);
    }
    // Reached only through a break, which leaves id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
