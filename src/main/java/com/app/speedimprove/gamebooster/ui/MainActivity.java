/*
 * Runs the home screen. It reads the saved list of chosen apps from key-value storage, shows the
 * first entry as the big icon to boost, and fills a three-column grid padded with add cells.
 * Tapping a grid app stamps it with the current time, re-sorts the list and saves it back. Buttons
 * open the tool screens, open the boost screen with the selected package name, or launch that app.
 * A FreshEvent from the finish screen switches the buttons into the running state, and onResume
 * then pulses the completion label once. Separately, it fetches ad config over HTTP and loads one
 * native ad, sized from the screen width, into the ad container.
 */
package com.app.speedimprove.gamebooster.ui;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.HorAppAdapter;
import com.app.speedimprove.gamebooster.adutil.AdConstant;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.adutil.MMKVUtil;
import com.app.speedimprove.gamebooster.adutil.NativeDemoRender;
import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityMainBinding;
import com.app.speedimprove.gamebooster.event.FreshEvent;
import com.app.speedimprove.gamebooster.model.AdConfigModel;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.model.SaveAppListBean;
import com.app.speedimprove.gamebooster.utils.AppUtil;
import com.app.speedimprove.gamebooster.utils.HistoryComparator;
import com.app.speedimprove.gamebooster.utils.LogUtil;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.SDCardUtils;
import com.app.speedimprove.gamebooster.view.AdFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Package name that the run and start buttons act on. It is empty until initData loads a list
     * or a grid item is tapped, and the run button does nothing while it is empty.
     */
    private String selectAppName = "";
    private AppSelectBean appSelectBean;
    /**
     * The same instance is handed to the adapter, so it is only ever cleared and refilled in
     * place. It holds the saved apps plus the filler entries added in initData, and initSort
     * writes this whole list back to storage.
     */
    private final List<AppSelectBean> list = new ArrayList<>();
    HorAppAdapter adapter;
    /**
     * Set by the FinishActivity event so that the next onResume pulses the completion label; it is
     * cleared when that animation ends.
     */
    private boolean isShow;
    /**
     * True from the FinishActivity event until the user confirms stop. While it is true, initData
     * keeps the current big icon, and tapping an app first asks to stop.
     */
    private boolean isRunning;

    @Override
    protected ActivityMainBinding getViewBind() {
        // Inflates into the base layout's root with attachToRoot set to true, so the screen sits
        // inside the base activity's frame.
        return ActivityMainBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_menu);
        viewBinding.toolbar.setTitle(R.string.app_name);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(v -> startActivity(SettingActivity.class));
        // Records that the app has been opened, then subscribes this activity to bus events; the
        // matching unRegisterBus call is in onDestroy.
        MMKVUtils.ContentValue value = new MMKVUtils.ContentValue("user_is_first", 1);
        mmkvUtils.putValues(value);
        registerBus(this);
    }

    @Override
    protected void initData() {
        // Starts from the empty state, which stays if nothing usable is stored.
        viewBinding.noneLin.setVisibility(View.VISIBLE);
        viewBinding.moreLin.setVisibility(View.GONE);
        String gson = mmkvUtils.getString("SelectAppActivity_app_list");
        // Gson returns null for null or empty text. In that case the method returns here, so the
        // native ad below is never set up.
        SaveAppListBean appListBean = new Gson().fromJson(gson, SaveAppListBean.class);
        if (appListBean == null){
            return;
        }
        // With at least one saved app, the empty view is swapped for the grid. The big icon always
        // takes the first stored entry, which after initSort is the most recently tapped one.
        if (appListBean.getList().size() > 0){
            viewBinding.itemAdd.setVisibility(View.INVISIBLE);
            viewBinding.noneLin.setVisibility(View.GONE);
            viewBinding.moreLin.setVisibility(View.VISIBLE);
            viewBinding.viewAll.setVisibility(View.INVISIBLE);
            list.clear();
            list.addAll(appListBean.getList());
            // While a boost is running, the big icon, name and label keep showing the app being
            // boosted.
            if (!isRunning){
                Glide.with(this).load(AppUtil.getIconByPkgname(App.getContext(), appListBean.getList().get(0).getName()))
                        .optionalTransform(new RoundedCorners(50)).into(viewBinding.bigIcon);
                selectAppName = appListBean.getList().get(0).getName();
                viewBinding.appNameSmall.setText(appListBean.getList().get(0).getTitle());
            }
            viewBinding.lottie2.setImageAssetsFolder("app_images/");
            // Pads the grid with entries whose first argument is 2, and tapping a cell of view
            // type 2 opens the picker. One saved app becomes one app cell plus two add cells, and
            // two become two plus one. With three or more, no filler is added and the separate
            // itemAdd button appears instead. Above three, "view all" is shown too.
            if (appListBean.getList().size() == 1) {
                list.add(new AppSelectBean(2, "", "", 0L));
                list.add(new AppSelectBean(2, "", "", 0L));
            } else if (appListBean.getList().size() == 2) {
                list.add(new AppSelectBean(2, "", "", 0L));
            } else if (appListBean.getList().size() == 3) {
                viewBinding.itemAdd.setVisibility(View.VISIBLE);
            }else if (appListBean.getList().size() > 3){
                viewBinding.itemAdd.setVisibility(View.VISIBLE);
                viewBinding.viewAll.setVisibility(View.VISIBLE);
            }
            // The list was refilled in place, so the adapter, which shares it, only needs a full
            // refresh.
            adapter.notifyDataSetChanged();
        }

        // Runs on every initData call, including each refresh event, so each call builds a new
        // loader and makes a fresh request. It is skipped once AdManager reports the main native
        // limit.
        if (!AdManager.getInstance().isNativeMainLimited()) {
            initNativeAd(viewBinding.adFrameLayout);
            loadNativeAd();
        } else {
            viewBinding.adFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fire-and-forget GET of the ad config. OkHttp runs these callbacks on a worker thread, and
     * they touch no views.
     */
    private void getAdConfig() {
        OkHttpClient client = new OkHttpClient();// create the Client

        Request request = new Request.Builder().url(AdConstant.adConfigUrl).get().build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("onFailure: " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtil.e("AdConfig: " + result);
                // An empty body is ignored. Malformed JSON is caught and printed, so the stored
                // config and AdManager are left as they were.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    try {
                        AdConfigModel model = gson.fromJson(result, AdConfigModel.class);
                        // The parsed config is saved first, and only then is AdManager told to
                        // re-read it.
                        MMKVUtil.saveAdConfig(model);
                        AdManager.getInstance().initAdConfig();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loader for the main native placement, replaced on each initNativeAd call.
     */
    ATNative atNatives;
    /**
     * Created once, then reused for every ad shown.
     */
    ATNativeAdView anyThinkNativeAdView;
    /**
     * The ad currently rendered, destroyed when a newer one replaces it.
     */
    NativeAd mNativeAd;
    /**
     * Pixel size computed in loadNativeAd and used as the layout size when the ad view is first
     * added.
     */
    int adViewWidth;
    int adViewHeight;

    /**
     * The load callback renders straight into the given container, so showNativeAd runs only after
     * a successful load.
     */
    public void initNativeAd(AdFrameLayout nativeAdContainer) {
        atNatives = new ATNative(this, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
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
            anyThinkNativeAdView = new ATNativeAdView(mContext);
        }
    }

    public void loadNativeAd() {
        // Does nothing unless initNativeAd has created the loader.
        if (atNatives != null) {
            int margin = dip2px(10);
            // Subtracts a 10 dp margin from each side. At density 3.0 on a 1080 px wide screen,
            // the margin is 30 px, the width is 1080 − 60 = 1020, and the height is 1020 − 60 =
            // 960.
            int screenWidth = getResources().getDisplayMetrics().widthPixels - (margin * 2);
            int adHeight = dip2px(340) - (margin * 2);
            adViewWidth = screenWidth;
            adViewHeight = adHeight;
            //ad width/height
            Map<String, Object> localParams = new HashMap<>();
            localParams.put("key_width", screenWidth);
            localParams.put("key_height", adHeight);
            // The size goes to the SDK as local extras before the request, so the network can
            // match the slot.
            atNatives.setLocalExtra(localParams);
            atNatives.makeAdRequest();
        }
    }

    public void showNativeAd(AdFrameLayout nativeAdContainer) {
        // Bails out when no loader exists or no ad is ready yet.
        if (atNatives == null) return;
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd == null) return;
        if (anyThinkNativeAdView != null) {
            // Clears the old rendering but keeps the view. It is added to the container only when
            // it has no parent, because Android rejects adding a view that already has a parent.
            // The view has no parent on first use or after the close button removes it.
            anyThinkNativeAdView.removeAllViews();
            if (anyThinkNativeAdView.getParent() == null) {
                nativeAdContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(adViewWidth, adViewHeight));
            }
        }
        // Destroys the previous ad before taking the new one, so only one ad is held at a time.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = nativeAd;
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                LogUtil.ad("native ad onAdImpressed:\n" + atAdInfo.toString());
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                LogUtil.ad("native ad onAdClicked:\n" + atAdInfo.toString());
                // Clicks are reported to AdManager, which feeds the isNativeMainLimited check in
                // initData.
                AdManager.getInstance().nativeMainClicked();

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                LogUtil.ad("native ad onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                LogUtil.ad("native ad onAdVideoEnd");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                LogUtil.ad("native ad onAdVideoProgress:" + i);
            }
        });

        //set close listener
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                LogUtil.ad("native ad onAdCloseButtonClick");
                // Detaches the ad view from wherever it is attached. A later showNativeAd re-adds
                // it, because its parent is then null.
                if(atNativeAdView.getParent() != null){
                    ((ViewGroup)atNativeAdView.getParent()).removeView(atNativeAdView);
                }
            }
        });

        NativeDemoRender nativeDemoRender = new NativeDemoRender(mContext);
        // Renders first, then registers the renderer's click view; the prepare call reuses the
        // renderer instance that was used for rendering.
        nativeAd.renderAdView(anyThinkNativeAdView, nativeDemoRender);
        nativeAd.prepare(anyThinkNativeAdView, nativeDemoRender.getClickView(), null);
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initView() {
        // initRecyclerView creates the adapter that initData and initSort call
        // notifyDataSetChanged on. The ad config request goes out last.
        initSeekBar();
        initListener();
        initRecyclerView();
        getAdConfig();
    }

    @Override
    protected Bundle FireBaseValue() {
        // Parameters reported with this screen's analytics key.
        return getValue();
    }

    @Override
    protected String FireBaseKey() {
        return "view_home";
    }

    private void initRecyclerView() {
        // Three columns with vertical scrolling turned off, so the grid shows its rows without
        // scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HorAppAdapter(list);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AppSelectBean item = (AppSelectBean) adapter.getItem(position);
            // View type 1 is an app cell and view type 2 is an add cell.
            switch (adapter.getItemViewType(position)) {
                case 1:
                    // During a boost, switching apps needs confirmation. Confirming resets the
                    // buttons to the idle state, exactly as the stop button does, before selecting
                    // the app.
                    if (isRunning){
                        new XPopup.Builder(this)
                                .hasNavigationBar(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .hasBlurBg(true)
                                .asConfirm(getString(R.string.tips), getString(R.string.pop_content),getString(R.string.Cancel), getString(R.string.stop),
                                        () -> {
                                            isRunning = false;
                                            viewBinding.lottie2.setVisibility(View.GONE);
                                            viewBinding.runBtn.setVisibility(View.VISIBLE);
                                            viewBinding.stopBtn.setVisibility(View.GONE);
                                            viewBinding.startBtn.setVisibility(View.GONE);
                                            Glide.with(this).load(AppUtil.getIconByPkgname(App.getContext(), item.getName()))
                                                    .optionalTransform(new RoundedCorners(50)).into(viewBinding.bigIcon);
                                            viewBinding.appNameSmall.setText(item.getTitle());
                                            selectAppName = item.getName();
                                            // Stamping the tapped app with the current time and
                                            // sorting by time in descending order moves it to the
                                            // front. It is then saved, so it becomes the default
                                            // after the next load.
                                            item.setTime(System.currentTimeMillis());
                                            initSort();
                                        }, null, false,R.layout.my_confim_popup)
                                .show();
                    }else {
                        Glide.with(this).load(AppUtil.getIconByPkgname(App.getContext(), item.getName()))
                                .optionalTransform(new RoundedCorners(50)).into(viewBinding.bigIcon);
                        viewBinding.appNameSmall.setText(item.getTitle());
                        selectAppName = item.getName();
                        item.setTime(System.currentTimeMillis());
                        initSort();
                    }
                    break;
                case 2:
                    startActivity(SelectAppActivity.class);
                    break;
            }
        });
    }

    private void initListener() {
        // One bundle is shared by every click below, so keys put by one click stay for later ones.
        // For example, a run tap after a cooler tap passes both "tag" 2 and "app_name".
        Bundle bundle = new Bundle();
        viewBinding.appPlus.setOnClickListener(v -> startActivity(SelectAppActivity.class));
        viewBinding.itemAdd.setOnClickListener(v -> startActivity(SelectAppActivity.class));
        viewBinding.speed.setOnClickListener(v -> startActivity(SpeedTestActivity.class));
        viewBinding.cool.setOnClickListener(v -> {
            Bundle bundle1 = getValue();
            bundle1.putString("entrance","entrance_home");
            firebaseAnalytics.logEvent("click_cpu_cooler",bundle1);
            Log.d("fireBase","click_cpu_cooler---"+bundle1.toString());
            // The "tag" value picks the QuickActivity mode: 1 for the ultra optimize button, 2 for
            // the cooler and 3 for the battery saver.
            bundle.putInt("tag", 2);
            startActivity(QuickActivity.class,bundle);
        });
        viewBinding.battery.setOnClickListener(v -> {
            Bundle bundle1 = getValue();
            bundle1.putString("entrance","entrance_home");
            firebaseAnalytics.logEvent("click_battery_saver",bundle1);
            Log.d("fireBase","click_battery_saver---"+bundle1.toString());
            bundle.putInt("tag", 3);
            startActivity(QuickActivity.class,bundle);
        });
        viewBinding.runBtn.setOnClickListener(v -> {
            // Nothing to boost until an app has been selected.
            if (selectAppName.isEmpty()) return;
            Bundle bundle1 = getValue();
            bundle1.putString("entrance","entrance_home");
            bundle1.putString("app_name",selectAppName);
            firebaseAnalytics.logEvent("click_one_tab_boost",bundle1);
            Log.d("fireBase","click_one_tab_boost---"+bundle1.toString());
            bundle.putString("app_name", selectAppName);
            startActivity(GameBoosterActivity.class,bundle);
        });
        viewBinding.quick.setOnClickListener(v -> {
            Bundle bundle1 = getValue();
            bundle1.putString("entrance","entrance_home");
            firebaseAnalytics.logEvent("click_ultra_optimize",bundle1);
            Log.d("fireBase","click_ultra_optimize---"+bundle1.toString());
            bundle.putInt("tag", 1);
            startActivity(QuickActivity.class,bundle);
        });
        viewBinding.stopBtn.setOnClickListener(v -> {
            // Asks for confirmation. Confirming returns to the idle run state and keeps the
            // current selection.
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .hasBlurBg(true)
                    .asConfirm(getString(R.string.tips), getString(R.string.pop_content),getString(R.string.Cancel), getString(R.string.stop),
                            () -> {
                                isRunning = false;
                                viewBinding.lottie2.setVisibility(View.GONE);
                                viewBinding.runBtn.setVisibility(View.VISIBLE);
                                viewBinding.stopBtn.setVisibility(View.GONE);
                                viewBinding.startBtn.setVisibility(View.GONE);
                            }, null, false,R.layout.my_confim_popup)
                    .show();
        });
        viewBinding.startBtn.setOnClickListener(v -> {
            // Launches the selected app itself rather than the boost screen.
            startAPP(selectAppName);
        });
        viewBinding.viewAll.setOnClickListener(v -> startActivity(GirdAppListActivity.class));
    }

    public void startAPP(String appPackageName) {
        try {
            // getLaunchIntentForPackage gives null for a package with no launch entry. Any
            // exception here is swallowed, so a failed launch does nothing visible.
            Intent intent = getPackageManager().getLaunchIntentForPackage(appPackageName);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void initSeekBar() {
        // The cast to float happens before the division, so the result is a fraction rather than
        // 0. For example, 3 GB available of 8 GB total gives 0.375, which is shown as 37.
        float rateL = (float) SDCardUtils.getRAMInfoAvailableSize(this) / SDCardUtils.getRAMInfoTotalSize(this);
        viewBinding.arcSeekBar2.setMax(100);
        int pInt = (int) (rateL * 100);
        viewBinding.arcSeekBar2.setProgress(pInt);
        viewBinding.memory.setText(SDCardUtils.getRAMInfo(this, 0));
        // Animates the arc from 0 up to the value over 2000 ms.
        viewBinding.arcSeekBar2.showAnimation(0,pInt, 2000);
    }

    private void initSort() {
        // Sorts by the "time" field, newest first, then saves the same list and refreshes the
        // grid.
        Collections.sort(list, new HistoryComparator(HistoryComparator.SortEnum.DESC, "time"));
        MMKVUtils.ContentValue value = new MMKVUtils.ContentValue("SelectAppActivity_app_list", new Gson().toJson(new SaveAppListBean(list)));
        mmkvUtils.putValues(value);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FreshEvent event) {
        // Delivered on the main thread. The picker and the grid list screen trigger a reload of
        // the saved list.
        if (event.getPutPath().equals("SelectAppActivity")) {
            initData();
        } else if (event.getPutPath().equals("GirdAppListActivity")) {
            initData();
        } else if (event.getPutPath().equals("FinishActivity")) {
            isRunning = true;
            isShow = true;
            viewBinding.runTv.setVisibility(View.VISIBLE);
            viewBinding.runTv.setText(R.string.Complete);
            viewBinding.runBtn.setVisibility(View.GONE);
            viewBinding.startBtn.setVisibility(View.VISIBLE);
            viewBinding.stopBtn.setVisibility(View.VISIBLE);
            viewBinding.lottie2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pulses the completion label for 3000 ms, then hides it and clears isShow so it plays
        // only once. Otherwise the label is simply kept hidden.
        if (isShow) {
            YoYo.with(Techniques.Pulse)
                    .duration(3000)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            viewBinding.runTv.setVisibility(View.GONE);
                            isShow = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(viewBinding.runTv);
        } else {
            viewBinding.runTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerBus call made in initToolbar.
        unRegisterBus(this);
    }
}
