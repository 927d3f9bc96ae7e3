/*
 * Binds the layout_native_ad_max layout, a RelativeLayout root, to typed fields for a NativeAdView
 * from the Google Mobile Ads SDK and the views placed alongside it: three TextViews, a Button, an
 * ImageView and a FrameLayout. The root is also exposed again under the name root. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order. It returns a binding
 * only when all are found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  /**
   * Found by its own id among the root's children, so it is a separate view from the
   * RelativeLayout root.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The same object as rootView and as getRoot's result; bind casts the root for it instead of
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleTextView;

  private LayoutNativeAdMaxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull NativeAdView nativeAdView, @NonNull RelativeLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdView = nativeAdView;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root receive matching layout params without being added to it. The
    // addView below attaches it on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMaxBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order: advertiser_textView, body_text_view, cta_button, icon_image_view,
    // media_view_container, native_ad_view, title_text_view. Any null result breaks to the throw.
    // For example, if the first five are found and native_ad_view is not, id holds
    // R.id.native_ad_view and title_text_view is never searched.
    missingId: {
      id = R.id.advertiser_textView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The root has no lookup, so id still holds R.id.native_ad_view here. A root that is not a
      // RelativeLayout throws ClassCastException at this point, after six lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root appears twice: first as rootView for getRoot, then as the public root field. Both
      // refer to the same object.
      return new LayoutNativeAdMaxBinding((RelativeLayout) rootView, advertiserTextView,
          bodyTextView, ctaButton, iconImageView, mediaViewContainer, nativeAdView, root,
          titleTextView);
    }
    // Only the first missing id is reported, in getResourceName's full package:id/name form.
    // Further absent views surface only after this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
