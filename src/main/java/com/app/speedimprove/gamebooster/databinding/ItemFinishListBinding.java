/*
 * Binds the item_finish_list layout, a LinearLayout root, to the TextViews button_tv, content and
 * title, the nested LinearLayout cool and the ImageView icon. The inflate methods produce the root
 * and pass it to bind. bind resolves the five children in a fixed order and returns a binding only
 * when all exist, throwing a NullPointerException that names the first missing id otherwise.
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

public final class ItemFinishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView content;

  /**
   * A child container with its own id, separate from the root, found by lookup during bind.
   */
  @NonNull
  public final LinearLayout cool;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemFinishListBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonTv,
      @NonNull TextView content, @NonNull LinearLayout cool, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonTv = buttonTv;
    this.content = content;
    this.cool = cool;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only gives the root matching layout params. Adding it is left
    // to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_finish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is button_tv, content, cool, icon, title, and the first null result breaks to the
    // throw. For example, if cool is absent the error names cool, and icon and title are never
    // searched.
    missingId: {
      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cool;
      LinearLayout cool = ViewBindings.findChildViewById(rootView, id);
      if (cool == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when all five lookups succeeded. The cast of the root is the last step that can
      // fail, with ClassCastException.
      return new ItemFinishListBinding((LinearLayout) rootView, buttonTv, content, cool, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
