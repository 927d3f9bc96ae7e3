/*
 * Binds activity_speed_test, giving typed access to five Lottie animations, the Toolbar and three
 * TextViews. inflate creates the tree and passes it to bind. bind fetches each child by id in a
 * fixed order and stops at the first absent one. Otherwise it builds the binding through the
 * private constructor, so no half-filled instance can exist. getRoot hands back the LinearLayout
 * root for setContentView or a container.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_speed_test; every field is set by bind and is never null.
 */
public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root. A layout with another root type fails with
   * ClassCastException, but only after all nine children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  /**
   * mLottie1 to mLottie3 have ids of their own, separate from lottie and lottie2. bind requires
   * all five animation views, so dropping any of them from the layout makes bind throw.
   */
  @NonNull
  public final LottieAnimationView mLottie1;

  @NonNull
  public final LottieAnimationView mLottie2;

  @NonNull
  public final LottieAnimationView mLottie3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivitySpeedTestBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottie2,
      @NonNull LottieAnimationView mLottie1, @NonNull LottieAnimationView mLottie2,
      @NonNull LottieAnimationView mLottie3, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.mLottie1 = mLottie1;
    this.mLottie2 = mLottie2;
    this.mLottie3 = mLottie3;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches on request;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's root, and bind would then search the wrong view. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path. The nine lookups run in declaration order, so if tv2 and tv3 are both missing, only
    // tv2 is reported.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = R.id.mLottie1;
      LottieAnimationView mLottie1 = ViewBindings.findChildViewById(rootView, id);
      if (mLottie1 == null) {
        break missingId;
      }

      id = R.id.mLottie2;
      LottieAnimationView mLottie2 = ViewBindings.findChildViewById(rootView, id);
      if (mLottie2 == null) {
        break missingId;
      }

      id = R.id.mLottie3;
      LottieAnimationView mLottie3 = ViewBindings.findChildViewById(rootView, id);
      if (mLottie3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast of the root happens only here, after every child has been found, so a missing
      // child is reported before a wrong root type would be.
      return new ActivitySpeedTestBinding((LinearLayout) rootView, lottie, lottie2, mLottie1,
          mLottie2, mLottie3, toolbar, tv1, tv2, tv3);
    }
    // getResourceName returns the id in package:type/entry form, so a missing tv2 produces a
    // message ending in "id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
