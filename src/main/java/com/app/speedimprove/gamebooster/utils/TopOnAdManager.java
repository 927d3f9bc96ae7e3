/*
 * Keeps one shared interstitial ad, loads it ahead of time, and shows it when an activity asks.
 * The caller's listener runs after the ad is closed, or at once when no ad is ready. Every call
 * goes through the lazily created singleton, which owns the single ATInterstitial. Either way
 * showAd finishes by starting a new load, so a later call may find an ad ready. Calling
 * loadInterstitialAd early gives the first showAd a chance to display.
 */
package com.app.speedimprove.gamebooster.utils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.app.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TopOnAdManager {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Shared across all showAd calls; its listener is replaced on each show.
     */
    ATInterstitial mInterstitialAd;
    private static TopOnAdManager instance;

    /**
     * Construction method
     */
    private TopOnAdManager() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
        // Built with the application context, so the ad object is not tied to any one activity.
        mInterstitialAd = new ATInterstitial(App.getContext(), "YOUR_TOPON_PLACEMENT_ID");
    }

    /**
     * Lazily created singleton
     *
     * @return Singleton
     */
    public static TopOnAdManager getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            synchronized (TopOnAdManager.class) {
                instance = new TopOnAdManager();
            }
        }
        return instance;
    }


    /**
     * Load interstitial advertising.
     */
    public void loadInterstitialAd() {
        // Skips loading when an ad is already waiting to be shown.
        if (!mInterstitialAd.isAdReady()) {
            mInterstitialAd.load();
        }
    }


    /**
     * Interstitial ad display mode
     *
     * @param listener : Listening and reloading of closed advertisements
     */
    public void showAd(Activity activity, onAdDismissListener listener) {
        // Interstitial ad has been loaded
        if (mInterstitialAd.isAdReady()) {
            // Set just before showing, so only the listener from the latest showAd call receives
            // these events.
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // loaded
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    //ad load failed
                }

                // Clicks are reported to AdManager.
                @Override
                public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                    // report that ad was clicked
                    AdManager.getInstance().interFinishClicked();
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                    // notified when ad was displayed

                }

                // Closing starts the next load before control returns to the caller.
                @Override
                public void onInterstitialAdClose(ATAdInfo aTAdInfo) {

                    // ad closed
                    mInterstitialAd.load();
                    // The listener is called without a null check, so callers must pass one.
                    listener.onAdDismiss();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
                    // video is playing
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
                    // ad video finished playing
                }

                // Video playback errors are the only events here that are logged.
                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    //exception happened in ad video playback
                    LogUtil.ad("onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }
            });

            // The ad is shown over the given activity; the caller continues in onAdDismiss once it
            // closes.
            mInterstitialAd.show(activity);
        } else {
            // No ad is ready, so a load is started and the caller proceeds at once instead of
            // waiting.
            mInterstitialAd.load();
            listener.onAdDismiss();
        }
    }

    /**
     * Callback run when the ad closes or when no ad could be shown.
     */
    public interface onAdDismissListener {
        void onAdDismiss();
    }


}
