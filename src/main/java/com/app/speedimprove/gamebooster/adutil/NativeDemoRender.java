/*
 * Serves as the ad SDK's native renderer. createView inflates native_ad_item, and renderAdView
 * binds that view and copies in the ad's title, description and call-to-action text. It also
 * rebuilds a shared list of four click views, so getClickView reflects only the most recent
 * renderAdView call.
 */
package com.app.speedimprove.gamebooster.adutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;
import com.app.speedimprove.gamebooster.databinding.NativeAdItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a native ad's view from native_ad_item and fills it from the ad. getClickView gives the
 * views that report a click once the ad is prepared.
 */
public class NativeDemoRender implements ATNativeAdRenderer {
    private final Context mContext;
    private final List<View> mClickViews = new ArrayList<>();

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Inflates with the constructor's context, and the layout is the same for every
        // networkFirmId.
        return NativeAdItemBinding.inflate(LayoutInflater.from(mContext)).getRoot();
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        NativeAdItemBinding binding = NativeAdItemBinding.bind(view);
        binding.nativeAdTitle.setText(ad.getTitle());
        binding.nativeAdDesc.setText(ad.getDescriptionText());
        binding.nativeAdInstallBtn.setText(ad.getCallToActionText());
        // Cleared first so that rendering a second ad replaces the first ad's click views instead
        // of adding to them.
        mClickViews.clear();
        mClickViews.add(binding.nativeAdTitle);
        mClickViews.add(binding.nativeAdDesc);
        mClickViews.add(binding.nativeAdInstallBtn);
        mClickViews.add(binding.nativeAdContentImageArea);
    }

    public List<View> getClickView() {
        return mClickViews;
    }
}
