/*
 * Binds the item_choose_mode layout, a LinearLayout root, to the TextViews content and title, the
 * ImageViews icon and right, and the root itself exposed again as mode1. Inflation always ends in
 * bind. bind resolves the children in order and throws a NullPointerException naming the first
 * missing id, so no partially filled binding is ever returned.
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

public final class ItemChooseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the root view itself, not to a separate child, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout mode1;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView title;

  private ItemChooseModeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull LinearLayout mode1, @NonNull ImageView right,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.mode1 = mode1;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so a null parent
    // is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_choose_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseModeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is content, icon, right, title, and the first null one breaks to the throw with
    // id still set to it. For instance, if only right is absent, the message names right and title
    // is not searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by cast instead of a child lookup. id is not
      // changed, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout mode1 = (LinearLayout) rootView;

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // mode1 and the first argument are the same object, passed once as the root and once as the
      // named field.
      return new ItemChooseModeBinding((LinearLayout) rootView, content, icon, mode1, right, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
