/*
 * Holds the views of the splash layout: two RelativeLayout containers, an image view and a text
 * view, all under a RelativeLayout root. The inflate overloads create that tree and pass it to
 * bind. bind finds each view by id and builds the binding only if all four are present, otherwise
 * throwing with the missing id's resource name.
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

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final RelativeLayout appLogo;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView splashHolder;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsRl,
      @NonNull RelativeLayout appLogo, @NonNull ImageView bottomIcon,
      @NonNull TextView splashHolder) {
    this.rootView = rootView;
    this.adsRl = adsRl;
    this.appLogo = appLogo;
    this.bottomIcon = bottomIcon;
    this.splashHolder = splashHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the root
    // afterward when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is adsRl, appLogo, bottomIcon, splash_holder. For example, if only bottomIcon is
    // missing, the first two lookups succeed, id is left as R.id.bottomIcon, and the message names
    // bottomIcon.
    missingId: {
      id = R.id.adsRl;
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.appLogo;
      RelativeLayout appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      TextView splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, adsRl, appLogo, bottomIcon, splashHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
