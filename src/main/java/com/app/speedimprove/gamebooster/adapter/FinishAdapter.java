/*
 * Fills a result list with four row kinds, chosen by each FinishModel's item type: a text entry
 * with an icon and button, a native ad slot, ping/download/upload figures, and a battery row.
 * Binding an ad row creates a new ATNative, sizes the request from the screen width and asks for
 * an ad. When the load callback fires, the ad is rendered into one ATNativeAdView held by the
 * adapter, which is moved into that row's container. The adapter keeps only the last shown
 * NativeAd and destroys it when a newer one replaces it.
 */
package com.app.speedimprove.gamebooster.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.adutil.NativeDemoRender;
import com.app.speedimprove.gamebooster.model.FinishModel;
import com.app.speedimprove.gamebooster.utils.LogUtil;
import com.app.speedimprove.gamebooster.view.AdFrameLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinishAdapter extends BaseMultiItemQuickAdapter<FinishModel,BaseViewHolder>{

    /**
     * Source of resources and display metrics, and the context given to ATNative and the ad
     * renderer.
     */
    Activity activity;
    /**
     * Pixel size set by loadNativeAd; showNativeAd reuses it for the ad view's layout params, so a
     * request must have been sized first.
     */
    int adViewWidth ;
    int adViewHeight;
    /**
     * Last ad that was shown, kept so it can be destroyed when the next one arrives.
     */
    NativeAd mNativeAd;
    /**
     * Recreated on every ad-row bind by initNativeAd; showNativeAd always reads the ad from the
     * newest instance.
     */
    ATNative atNatives;
    /**
     * One view shared by every ad row, created lazily with the application context and moved
     * between containers.
     */
    ATNativeAdView anyThinkNativeAdView;

    public FinishAdapter(List<FinishModel> data, Activity activity) {
        super(data);
        this.activity = activity;
        // 绑定item类型
        addItemType(0, R.layout.item_finish_list);
        // These type numbers must equal the item types the FinishModel entries report, since they
        // select each row's layout.
        addItemType(1, R.layout.ad_add_layout);
        addItemType(2, R.layout.item_finish_speed);
        addItemType(3, R.layout.item_finish_battery);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishModel item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "helveticaneue_bold.ttf");
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.content, item.getContent());
                ((TextView)helper.getView(R.id.button_tv)).setTypeface(typeface);
                helper.setText(R.id.button_tv, item.getButtonText());
                ((ImageView)helper.getView(R.id.icon)).setImageResource(item.getIcon());
                break;
            case 1: // 广告
                // Runs on every bind of an ad row, so a row scrolled back into view starts a fresh
                // request.
                refreshAd(helper.getView(R.id.fl_adplaceholder));
                break;
            case 2:
                helper.setText(R.id.ping, item.getSpeedTime());
                helper.setText(R.id.down, item.getDownLoad());
                helper.setText(R.id.up, item.getUpLoad());
                break;
            case 3:
                // The battery row binds no model data; only the button font is set.
                Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "helveticaneue_bold.ttf");
                ((TextView)helper.getView(R.id.button_tv)).setTypeface(typeface2);
                break;
        }
    }

    private void refreshAd(AdFrameLayout adFrameLayout){
        initNativeAd(adFrameLayout);
        loadNativeAd();
    }

    public void initNativeAd(AdFrameLayout nativeAdContainer) {
        // The load callback shows the ad in the container captured at this bind; a failed load is
        // only logged.
        atNatives = new ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                LogUtil.ad("onNativeAdLoaded");
                showNativeAd(nativeAdContainer);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                LogUtil.ad("onNativeAdLoadFail:" + adError.getFullErrorInfo());
            }
        });
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(activity.getApplicationContext());
        }
    }

    public void loadNativeAd() {
        if (atNatives == null) {
            return;
        }
        // Example at density 2.75 on a 1080 px screen: padding 28 px, width 1080 − 56 = 1024,
        // height 935 − 56 = 879.
        int padding_v = dip2px(activity, 10f);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Set the view size here.

        adViewWidth = width - padding_v * 2;
        adViewHeight = dip2px(activity, 340f) - padding_v * 2;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("key_width", adViewWidth);
        requestMap.put("key_height", adViewHeight);
        // Width and height are passed as local extras before makeAdRequest so the request carries
        // the slot size.
        atNatives.setLocalExtra(requestMap);
        atNatives.makeAdRequest();
    }

    public void showNativeAd(AdFrameLayout nativeAdContainer) {
        if (atNatives == null) {
            return;
        }
        // Null when nothing is loaded, in which case the method changes nothing.
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {
            if (anyThinkNativeAdView != null) {
                // Clears the previous ad's content so the new ad renders into an empty view.
                anyThinkNativeAdView.removeAllViews();
                // A View can have only one parent, and addView throws otherwise. When the shared
                // view still sits in an earlier container, it is moved into this one.
                if (anyThinkNativeAdView.getParent() != nativeAdContainer) {
                    if (anyThinkNativeAdView.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView.getParent()).removeView(anyThinkNativeAdView);
                    }
                    nativeAdContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(adViewWidth, adViewHeight));
                }
            }
            // The old ad is destroyed before the reference is replaced, so at most one is held.
            if (mNativeAd != null) {
                mNativeAd.destroy();
            }
            mNativeAd = nativeAd;
            mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.ad("native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.ad("native ad onAdClicked:\n" + entity.toString());
                    // Clicks are also reported to the AdManager singleton.
                    AdManager.getInstance().nativeFinishClicked();
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    LogUtil.ad("native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    LogUtil.ad("native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    LogUtil.ad("native ad onAdVideoProgress:" + progress);

                }
            });
            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.ad("native ad onAdCloseButtonClick");
                    // Closing detaches the ad view from its container; the null check covers a
                    // view already detached.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });

            // Rendering fills the shared view first; prepare then gets that view and the
            // renderer's click view.
            NativeDemoRender renderer = new NativeDemoRender(activity.getApplicationContext());
           nativeAd.renderAdView(anyThinkNativeAdView, renderer);
           nativeAd.prepare(anyThinkNativeAdView, renderer.getClickView(), null);

        }
    }

    /**
     * dp 转 像素
     */
    public int dip2px(Activity activity, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // 2.75 gives 27.5 + 0.5 = 28.
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
