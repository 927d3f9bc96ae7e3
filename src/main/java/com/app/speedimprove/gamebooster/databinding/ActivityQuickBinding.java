/*
 * View binding for activity_quick. The inflate overloads create the layout detached and pass its
 * root to bind, which looks up appIcon, appName, lottie and toolbar in that order. The first
 * absent id ends the lookups with a NullPointerException naming it. Otherwise the private
 * constructor stores all four with the LinearLayout root.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.speedimprove.gamebooster.R;

/**
 * Holds the views of activity_quick; every field is set by bind and is never null.
 */
public final class ActivityQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * A LottieAnimationView from the Lottie library, found and cast in the same way as the platform
   * views.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and all four children must be found
   * first.
   */
  private ActivityQuickBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull LottieAnimationView lottie, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.lottie = lottie;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches on request;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from this block skips the return and reaches the error path, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityQuickBinding((LinearLayout) rootView, appIcon, appName, lottie, toolbar);
    }
    // For example, a layout without a toolbar passes the first three checks and fails here with a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
