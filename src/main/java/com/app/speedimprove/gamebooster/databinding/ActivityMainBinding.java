/*
 * View binding for activity_main. The inflate overloads create the layout detached and hand its
 * root to bind, which looks up 21 child ids one by one in alphabetical order and stops at the
 * first that is absent. Only after all 21 are found does the private constructor receive them,
 * together with the LinearLayout root, and the binding exposes each as a public final field. The
 * children mix platform widgets with the app's AdFrameLayout and two library views, ArcSeekBar and
 * LottieAnimationView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.view.AdFrameLayout;
import com.king.view.arcseekbar.ArcSeekBar;

/**
 * Holds the views of activity_main; every field is set by bind and is never null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AdFrameLayout. If the view with this id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AdFrameLayout adFrameLayout;

  @NonNull
  public final TextView appNameSmall;

  @NonNull
  public final ImageView appPlus;

  /**
   * ArcSeekBar comes from the arcseekbar library and is found and cast in the same way as the
   * platform views.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar2;

  @NonNull
  public final TextView battery;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView cool;

  @NonNull
  public final ImageView itemAdd;

  /**
   * The only Lottie animation view in this layout.
   */
  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final TextView memory;

  /**
   * moreLin and noneLin are both LinearLayout children, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout moreLin;

  @NonNull
  public final LinearLayout noneLin;

  @NonNull
  public final TextView quick;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * runBtn, startBtn and stopBtn are typed as TextView, so callers get TextView methods without a
   * cast.
   */
  @NonNull
  public final TextView runBtn;

  @NonNull
  public final TextView runTv;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAll;

  /**
   * Takes the 21 children after the root, in field order. Eleven of the parameters are TextView,
   * so a misordered argument among them still compiles and binds the wrong view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdFrameLayout adFrameLayout,
      @NonNull TextView appNameSmall, @NonNull ImageView appPlus, @NonNull ArcSeekBar arcSeekBar2,
      @NonNull TextView battery, @NonNull ImageView bigIcon, @NonNull TextView cool,
      @NonNull ImageView itemAdd, @NonNull LottieAnimationView lottie2, @NonNull TextView memory,
      @NonNull LinearLayout moreLin, @NonNull LinearLayout noneLin, @NonNull TextView quick,
      @NonNull RecyclerView recyclerView, @NonNull TextView runBtn, @NonNull TextView runTv,
      @NonNull TextView speed, @NonNull TextView startBtn, @NonNull TextView stopBtn,
      @NonNull Toolbar toolbar, @NonNull TextView viewAll) {
    // Plain assignments. No checks are needed here because bind has already rejected any null
    // child.
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.appNameSmall = appNameSmall;
    this.appPlus = appPlus;
    this.arcSeekBar2 = arcSeekBar2;
    this.battery = battery;
    this.bigIcon = bigIcon;
    this.cool = cool;
    this.itemAdd = itemAdd;
    this.lottie2 = lottie2;
    this.memory = memory;
    this.moreLin = moreLin;
    this.noneLin = noneLin;
    this.quick = quick;
    this.recyclerView = recyclerView;
    this.runBtn = runBtn;
    this.runTv = runTv;
    this.speed = speed;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
    this.toolbar = toolbar;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the layout params written on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches on request;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, which skips the return below and reaches the
    // error path with id set to that lookup.
    missingId: {
      // Lookups follow the field order, so when several views are missing only the first in this
      // order is reported, here adFrameLayout.
      id = R.id.adFrameLayout;
      AdFrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.appNameSmall;
      TextView appNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (appNameSmall == null) {
        break missingId;
      }

      id = R.id.appPlus;
      ImageView appPlus = ViewBindings.findChildViewById(rootView, id);
      if (appPlus == null) {
        break missingId;
      }

      // A child of an unexpected class under this id fails at the implicit cast to ArcSeekBar with
      // ClassCastException, not with the missing-view error.
      id = R.id.arcSeekBar2;
      ArcSeekBar arcSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar2 == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bigIcon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.cool;
      TextView cool = ViewBindings.findChildViewById(rootView, id);
      if (cool == null) {
        break missingId;
      }

      id = R.id.itemAdd;
      ImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.lottie2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      // The remaining checks repeat the same pattern. Each one assigns id before searching, so the
      // error always names the view that failed.
      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.moreLin;
      LinearLayout moreLin = ViewBindings.findChildViewById(rootView, id);
      if (moreLin == null) {
        break missingId;
      }

      id = R.id.noneLin;
      LinearLayout noneLin = ViewBindings.findChildViewById(rootView, id);
      if (noneLin == null) {
        break missingId;
      }

      id = R.id.quick;
      TextView quick = ViewBindings.findChildViewById(rootView, id);
      if (quick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.runBtn;
      TextView runBtn = ViewBindings.findChildViewById(rootView, id);
      if (runBtn == null) {
        break missingId;
      }

      id = R.id.runTv;
      TextView runTv = ViewBindings.findChildViewById(rootView, id);
      if (runTv == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewAll is the last check, so reaching the return means all 21 views were found.
      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityMainBinding((LinearLayout) rootView, adFrameLayout, appNameSmall, appPlus,
          arcSeekBar2, battery, bigIcon, cool, itemAdd, lottie2, memory, moreLin, noneLin, quick,
          recyclerView, runBtn, runTv, speed, startBtn, stopBtn, toolbar, viewAll);
    }
    // For example, if every view but viewAll is present, id holds R.id.viewAll here and the
    // message ends with id/viewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
