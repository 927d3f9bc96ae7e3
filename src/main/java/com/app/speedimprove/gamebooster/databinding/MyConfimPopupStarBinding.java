/*
 * Binds the my_confim_popup_star layout, a CardView root with one required TextView, to the field
 * sure. The inflate overloads build the view and delegate to bind, which checks for that child and
 * wraps the root; bind can also wrap a view inflated elsewhere.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;

public final class MyConfimPopupStarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sure;

  private MyConfimPopupStarBinding(@NonNull CardView rootView, @NonNull TextView sure) {
    this.rootView = rootView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConfimPopupStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConfimPopupStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that bind gets the CardView root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_confim_popup_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConfimPopupStarBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView, otherwise ClassCastException is
      // thrown.
      return new MyConfimPopupStarBinding((CardView) rootView, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
