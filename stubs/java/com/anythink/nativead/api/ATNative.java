/**
 * Stand-in for the TopOn ad SDK's ATNative (not served here): serves no real ad; each request makes a
 * blank NativeAd available at once.
 */
package com.anythink.nativead.api;

import android.content.Context;

import java.util.Map;

public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        nativeAd = new NativeAd(placementId);
        listener.onNativeAdLoaded();
    }

    /** Returns the available ad and forgets it. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
