/** Stand-in for the TopOn ad SDK's ATNativeNetworkListener (not served here): native ad load results. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
