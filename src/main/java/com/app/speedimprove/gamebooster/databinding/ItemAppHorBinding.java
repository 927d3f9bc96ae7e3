/*
 * Binds the item_app_hor layout, a RelativeLayout root holding the ImageView im_icon and the
 * TextView run_tv, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves both children in order, returning a binding only when both exist and
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package com.app.speedimprove.gamebooster.databinding;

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

import com.app.speedimprove.gamebooster.R;

public final class ItemAppHorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView runTv;

  private ItemAppHorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imIcon,
      @NonNull TextView runTv) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.runTv = runTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root params for that parent without
    // adding it. The addView below does the adding when requested.
    View root = inflater.inflate(R.layout.item_app_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHorBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run im_icon first, then run_tv. If both are missing, only im_icon is reported,
    // because the first failure leaves the block at once.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.run_tv;
      TextView runTv = ViewBindings.findChildViewById(rootView, id);
      if (runTv == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned non-null, which keeps the
      // @NonNull fields honest.
      return new ItemAppHorBinding((RelativeLayout) rootView, imIcon, runTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
