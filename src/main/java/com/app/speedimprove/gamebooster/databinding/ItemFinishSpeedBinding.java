/*
 * Binds the item_finish_speed layout, a LinearLayout root, to three TextViews: down, ping and up.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the three
 * views in that order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;

public final class ItemFinishSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView ping;

  @NonNull
  public final TextView up;

  private ItemFinishSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView down,
      @NonNull TextView ping, @NonNull TextView up) {
    this.rootView = rootView;
    this.down = down;
    this.ping = ping;
    this.up = up;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. Attachment is done below when
    // requested, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_finish_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishSpeedBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup jumps past the return to the throw. For example, if down is found and ping is
    // not, id is R.id.ping when the block is left, and up is skipped.
    missingId: {
      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // only after all three lookups succeed.
      return new ItemFinishSpeedBinding((LinearLayout) rootView, down, ping, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
