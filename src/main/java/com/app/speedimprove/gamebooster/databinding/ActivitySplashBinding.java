/*
 * Binds activity_splash. appTv, checkbox, login and newUserLay are fetched by id beneath the root,
 * and a binding is created only if all four are present. Both inflate overloads end in bind, so
 * inflating fresh and binding an existing view go through the same check. getRoot exposes the
 * LinearLayout root.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;

/**
 * Holds the views of activity_splash; every field is set by bind and is never null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView login;

  /**
   * newUserLay is a LinearLayout nested under the LinearLayout root. The generic lookup in bind
   * casts whatever view carries this id, so a view of another type at that id throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout newUserLay;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView appTv,
      @NonNull CheckBox checkbox, @NonNull TextView login, @NonNull LinearLayout newUserLay) {
    this.rootView = rootView;
    this.appTv = appTv;
    this.checkbox = checkbox;
    this.login = login;
    this.newUserLay = newUserLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches on request;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false makes inflate return the layout's own
    // root rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go appTv, checkbox, login, newUserLay. The first null one ends the block, so only
    // that id reaches the error message even if several views are absent.
    missingId: {
      id = R.id.appTv;
      TextView appTv = ViewBindings.findChildViewById(rootView, id);
      if (appTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.newUserLay;
      LinearLayout newUserLay = ViewBindings.findChildViewById(rootView, id);
      if (newUserLay == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, appTv, checkbox, login, newUserLay);
    }
    // The message carries the full resource name, ending in "id/login" for example, not the raw
    // integer id, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
