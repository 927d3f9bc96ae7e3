/*
 * Wraps the item_app_add layout, a RelativeLayout with no child views bound by id, so the binding
 * exposes only its root. Both inflate methods end in bind, which casts the given view.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.speedimprove.gamebooster.R;

public final class ItemAppAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemAppAddBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_add, parent, false);
    // With the single-argument inflate, attachToParent is false, so the null parent is never
    // touched here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppAddBinding bind(@NonNull View rootView) {
    // Only null is rejected here, with the message rootView. A view of another type fails at the
    // cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAppAddBinding((RelativeLayout) rootView);
  }
}
