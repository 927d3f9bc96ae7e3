/** Stand-in for the TopOn ad SDK's ATNativeDislikeListener (not served here): the ad's close control was tapped. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
