/**
 * Stand-in for the TopOn ad SDK's ATInterstitial (not served here): serves no real ad; load() makes it
 * ready at once and show() reports the ad shown and closed at once.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {

    private final String placementId;
    private boolean ready;
    /** Tests read this field by reflection to simulate a click. */
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** There is no ad to look at, so a ready ad is reported shown and then closed at once. */
    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        }
    }
}
