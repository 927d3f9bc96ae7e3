/** Stand-in for the TopOn ad SDK's ATNativeAdRenderer (not served here): the app's way of drawing a native ad. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, NativeAd ad);
}
