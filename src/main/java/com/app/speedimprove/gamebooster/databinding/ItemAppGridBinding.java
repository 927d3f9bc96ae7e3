/*
 * Binds the item_app_grid layout, a LinearLayout root holding the TextView app_name and the
 * ImageView im_icon, to typed fields. Every inflate path finishes in bind, which looks up the
 * children by id in a fixed order. It either returns a complete binding or throws for the first
 * child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;

public final class ItemAppGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imIcon;

  private ItemAppGridBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imIcon) {
    this.rootView = rootView;
    this.appName = appName;
    this.imIcon = imIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens next, and only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGridBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw. For
    // example, if app_name is found but im_icon is not, id is R.id.im_icon when the block is left.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      return new ItemAppGridBinding((LinearLayout) rootView, appName, imIcon);
    }
    // getResourceName returns the full package:id/name form of the id, which makes the missing
    // view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
