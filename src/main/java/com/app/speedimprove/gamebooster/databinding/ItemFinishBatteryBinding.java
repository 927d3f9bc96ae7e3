/*
 * Binds the item_finish_battery layout, a LinearLayout root, to four TextViews: button_tv, down,
 * ping and up. Either inflate overload inflates the layout and delegates to bind. bind searches
 * for each TextView by id in that order and returns a binding only if all four exist. Otherwise it
 * throws a NullPointerException whose message names the first id it could not find.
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

public final class ItemFinishBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView ping;

  @NonNull
  public final TextView up;

  private ItemFinishBatteryBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonTv,
      @NonNull TextView down, @NonNull TextView ping, @NonNull TextView up) {
    this.rootView = rootView;
    this.buttonTv = buttonTv;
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
  public static ItemFinishBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without adding it. When attachToParent is
    // true, the following addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_finish_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishBatteryBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks out of this block to the throw. For example, with button_tv and down
    // present but ping missing, id is R.id.ping on exit and up is never checked.
    missingId: {
      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemFinishBatteryBinding((LinearLayout) rootView, buttonTv, down, ping, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
