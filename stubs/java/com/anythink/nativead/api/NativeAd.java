/**
 * Stand-in for the TopOn ad SDK's NativeAd (not served here): a blank ad with empty texts; prepare()
 * wires the click views, adds a "Close" control and reports the impression.
 */
package com.anythink.nativead.api;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

/**
 * The click and close handlers that prepare attaches look up the listener fields only when tapped,
 * so after destroy they do nothing; renderAdView always passes 0 as the network firm id to
 * createView.
 */
public class NativeAd {

    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
    }

    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Releases the ad: its listeners hear no more events. */
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View v = renderer.createView(adView.getContext(), 0);
        renderer.renderAdView(v, this);
        adView.addView(v);
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(adView, info);
                }
            });
        }

        TextView close = new TextView(adView.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(adView, info);
            }
        });
        FrameLayout.LayoutParams params = closeParams;
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        }
        adView.addView(close, params);

        if (eventListener != null) {
            eventListener.onAdImpressed(adView, info);
        }
    }
}
