/*
 * Binds the item_app_select layout, a LinearLayout root, to four typed children: the ImageView
 * im_icon, the RelativeLayout lay, the SwitchCompat sw_select and the TextView tv_appname. Both
 * inflate overloads end in bind. bind checks the children one by one in declaration order and
 * throws a NullPointerException naming the first id whose view is absent, so a returned binding
 * always has every field set.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;

public final class ItemAppSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  /**
   * A container child found by its own id; unlike the root, it is looked up rather than cast.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final SwitchCompat swSelect;

  @NonNull
  public final TextView tvAppname;

  private ItemAppSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIcon,
      @NonNull RelativeLayout lay, @NonNull SwitchCompat swSelect, @NonNull TextView tvAppname) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.lay = lay;
    this.swSelect = swSelect;
    this.tvAppname = tvAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent's layout params but not attached. When attachToParent
    // is true the next step adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks to the throw after this block. For example, with im_icon and lay
    // present but sw_select absent, id holds R.id.sw_select, and tv_appname is never searched for.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.sw_select;
      SwitchCompat swSelect = ViewBindings.findChildViewById(rootView, id);
      if (swSelect == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every child exists.
      return new ItemAppSelectBinding((LinearLayout) rootView, imIcon, lay, swSelect, tvAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
