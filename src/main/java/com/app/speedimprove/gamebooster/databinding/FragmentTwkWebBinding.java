/*
 * Binds the fragment_twk_web layout, whose root is a TwinklingRefreshLayout containing a WebView,
 * to typed fields. Both inflate methods end in bind, and callers can also call bind directly with
 * a root that is already inflated. bind throws a NullPointerException naming the id when the
 * WebView cannot be found.
 */
package com.app.speedimprove.gamebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.speedimprove.gamebooster.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentTwkWebBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  /**
   * This is the same object as the root view: bind obtains it by casting the root, not by looking
   * up an id.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentTwkWebBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwkWebBinding bind(@NonNull View rootView) {
    // A root that is not a TwinklingRefreshLayout fails here with ClassCastException before the
    // WebView lookup runs.
    TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) rootView;

    View webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTwkWebBinding((TwinklingRefreshLayout) rootView, refreshLayout,
        (WebView) webView);
  }
}
