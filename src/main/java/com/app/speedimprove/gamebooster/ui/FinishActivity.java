/*
 * Shows the result screen after an optimization task. The GET_FINISH_TAG extra picks the headline,
 * the analytics "function" value and any row specific to that task, then rows for other features
 * are added to list according to AppUtil.isEnableTwoHour checks on their stored timestamps.
 * Display runs as a chain of animation callbacks: a Lottie intro on lottie1 (COOLER, QUICK,
 * BATTERY), a 200 ms fade of lay, an optional interstitial ad, and finally initTopFinishAnimation,
 * which binds list to the RecyclerView and slides the list, text and toolbar in. GAME jumps
 * straight to that last step and SPEED starts at the fade. Tapping a row logs a Firebase event,
 * opens the matching screen and closes this one.
 */
package com.app.speedimprove.gamebooster.ui;

import android.animation.Animator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.FinishAdapter;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityFinishBinding;
import com.app.speedimprove.gamebooster.event.FreshEvent;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.model.FinishModel;
import com.app.speedimprove.gamebooster.model.SaveAppListBean;
import com.app.speedimprove.gamebooster.utils.AppUtil;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class FinishActivity extends BaseActivity<ActivityFinishBinding> {
    /**
     * Rows for the RecyclerView, in insertion order: the task-specific row (SPEED or BATTERY
     * only), then the ad row, then memory, cooler, game and battery rows, each only when its
     * condition holds. initTopFinishAnimation hands this same list object to FinishAdapter.
     */
    List<FinishModel> list = new ArrayList<>();
    FinishAdapter mAdapter;
    /**
     * Analytics bundle taken from getValue() in initToolbar. initView adds the "function" entry to
     * it and FireBaseValue returns it, so initToolbar must have run before initView dereferences
     * it.
     */
    Bundle baseBundle;
    /**
     * Task tag read from the GET_FINISH_TAG extra in initView. The back handlers call equals on
     * it, so the extra must be present and initView must have run before the user can leave.
     */
    String getIntentTag;


    @Override
    protected ActivityFinishBinding getViewBind() {
        return ActivityFinishBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Must be assigned here, because initView writes into baseBundle without creating it.
        baseBundle = getValue();
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(R.string.finish);
        // Kept invisible so the back arrow cannot be used mid-animation; the end listener in
        // initTopFinishAnimation makes it visible and slides it down.
        viewBinding.toolbar.setVisibility(View.INVISIBLE);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        // Same exit logic as onBackPressed: a GAME result posts a FreshEvent first, and the
        // confirm popup appears only when the QUICK, COOL or GAME timestamp check passes. BATTERY
        // is not checked here.
        viewBinding.toolbar.setNavigationOnClickListener(view -> {
            if (getIntentTag.equals("GAME")) {
                sendBusMessage(new FreshEvent("FinishActivity"));
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_QUICK"), currentTimeMillis) ||
                    AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_COOL"), currentTimeMillis) ||
                    AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_GAME"), currentTimeMillis)) {
                initPop();
            } else {
                finish();
            }
        });
    }

    /**
     * Confirm dialog shown before leaving. In XPopup's asConfirm the third and fourth texts label
     * the cancel and confirm buttons, and the last two listeners are confirm then cancel. So the
     * button labelled "quit" runs the lambda and finishes, while the button labelled "Cancel" only
     * dismisses. Back presses cannot dismiss the dialog, and the dialog is destroyed on dismiss.
     */
    private void initPop() {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .hasBlurBg(true)
                .asConfirm(getString(R.string.tips),
                        getString(R.string.pop_content2),
                        getString(R.string.quit),
                        getString(R.string.Cancel), null, () -> {
                    finish();
                }, false, R.layout.my_confim_popup).show();
    }

    @Override
    protected String FireBaseKey() {
        return "view_finish";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Throws if the activity was started without extras, since getExtras() is dereferenced
        // directly.
        getIntentTag = getIntent().getExtras().getString("GET_FINISH_TAG");
        // Each case sets how the display chain starts. COOLER, QUICK and BATTERY play a lottie1
        // animation first. SPEED goes straight to the fade, and GAME goes straight to the final
        // reveal with no ad step. Any other tag sets none of these, so no animation or adapter is
        // started.
        switch (getIntentTag) {
            case "COOLER":
                baseBundle.putString("function", "function_cooler");
                viewBinding.lottie1.setAnimation("cool.json");
                viewBinding.lottie1.setImageAssetsFolder("cool_images/");
                // initFinishTv runs before initPlayLottieBg here but after it for QUICK; both only
                // set text and start an asynchronous animation, so the order has no effect.
                initFinishTv("CPU Cooling Completed");
                initPlayLottieBg();
                break;
            case "QUICK":
                baseBundle.putString("function", "function_optimize");
                viewBinding.lottie1.setAnimation("quick.json");
                viewBinding.lottie1.setImageAssetsFolder("quick_images/");
                initPlayLottieBg();
                initFinishTv("Optimization Completed");
                break;
            case "GAME":
                baseBundle.putString("function", "function_game");
                // initTopFinishAnimation runs inside the switch, so the adapter is created before
                // the ad and feature rows below are appended to list.
                initTopFinishAnimation();
                initFinishTv("Game Boost Completed");
                break;
            case "BATTERY":
                baseBundle.putString("function", "function_optimize");
                viewBinding.lottie1.setAnimation("battery_scan.json");
                initPlayLottieBg();
                initFinishTv("Battery Saver Completed");
                // Row with id 6 and item type 3. The click handler sends id 6 to
                // ChooseModeActivity.
                FinishModel chooseModeModel = new FinishModel();
                chooseModeModel.setId(6);
                chooseModeModel.setButtonText(getString(R.string.one_tap_boost));
                chooseModeModel.setTitle(getString(R.string.game_booster_content));
                chooseModeModel.setIcon(R.mipmap.home_battery);
                chooseModeModel.setItemType(3);
                list.add(chooseModeModel);
                break;
            case "SPEED":
                baseBundle.putString("function", "function_speed");
                // Speed-test row with id 3 and item type 2. Its three values come from the DELAY,
                // DOWNLOAD and UPLOAD extras, and the click handler has no case for id 3.
                FinishModel speedModel = new FinishModel();
                speedModel.setId(3);
                speedModel.setSpeedTime(getIntent().getExtras().getString("DELAY"));
                speedModel.setDownLoad(getIntent().getExtras().getString("DOWNLOAD"));
                speedModel.setUpLoad(getIntent().getExtras().getString("UPLOAD"));
                speedModel.setItemType(2);
                list.add(speedModel);
                initRecyclerViewAnimation();
                // SPEED never calls initFinishTv, so finishTv keeps its layout text. It is hidden
                // here and revealed with the list at the end of the top animation.
                viewBinding.finishTv.setVisibility(View.INVISIBLE);
                break;
        }
        // Ad row with id 2 and item type 1. It has no click case and is added only while AdManager
        // reports the native finish ad as not limited.
        FinishModel adModel = new FinishModel();
        adModel.setId(2);
        adModel.setButtonText("ad");
        adModel.setTitle("ad");
        adModel.setItemType(1);
        if (!AdManager.getInstance().isNativeFinishLimited()) {
            list.add(adModel);
        }

        // The four feature rows use item type 0. Their ids 0, 1, 4 and 5 are the keys the click
        // handler switches on.
        FinishModel memoryModel = new FinishModel();
        memoryModel.setId(0);
        memoryModel.setButtonText(getString(R.string.free_up_memory));
        memoryModel.setTitle(getString(R.string.Clean_up_memory));
        memoryModel.setIcon(R.mipmap.f_3);
        memoryModel.setItemType(0);

        FinishModel coolerModel = new FinishModel();
        coolerModel.setId(1);
        coolerModel.setButtonText(getString(R.string.Cpu_Cooler));
        coolerModel.setTitle(getString(R.string.lower_temperature));
        coolerModel.setIcon(R.mipmap.f_1);
        coolerModel.setItemType(0);

        FinishModel gameModel = new FinishModel();
        gameModel.setId(4);
        gameModel.setButtonText(getString(R.string.one_tap_boost));
        gameModel.setTitle(getString(R.string.game_booster_content));
        gameModel.setIcon(R.mipmap.f_2);
        gameModel.setItemType(0);

        FinishModel batteryModel = new FinishModel();
        batteryModel.setId(5);
        batteryModel.setButtonText(getString(R.string.battery_saver));
        batteryModel.setTitle(getString(R.string.battery_tip));
        batteryModel.setIcon(R.mipmap.home_battery);
        batteryModel.setItemType(0);

        // One timestamp is shared by all four checks, so they are judged against the same moment.
        long currentTimeMillis = System.currentTimeMillis();

        // Each row is added only when AppUtil.isEnableTwoHour passes for the time saved under its
        // key. GameBoosterActivity writes TIME_OPTION_GAME when a boost finishes. If no check
        // passes, the list holds only the task row and possibly the ad row.
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_QUICK"), currentTimeMillis)) {
            list.add(memoryModel);
        }
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_COOL"), currentTimeMillis)) {
            list.add(coolerModel);
        }
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_GAME"), currentTimeMillis)) {
            list.add(gameModel);
        }
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_BATTERY"), currentTimeMillis)) {
            list.add(batteryModel);
        }


    }

    /**
     * Shows the given headline when any of the four feature timestamp checks passes, otherwise the
     * R.string.best text. BATTERY is included here, unlike the back-press check.
     */
    private void initFinishTv(String content) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_QUICK"), currentTimeMillis) ||
                AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_COOL"), currentTimeMillis) ||
                AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_GAME"), currentTimeMillis) ||
                AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_BATTERY"), currentTimeMillis)) {
            viewBinding.finishTv.setText(content);
        } else {
            viewBinding.finishTv.setText(R.string.best);
        }
    }

    /**
     * Chains the intro to the next step: when lottie1 ends, initRecyclerViewAnimation starts.
     * Cancel and repeat do nothing, so a cancelled intro stops the chain.
     */
    private void initPlayLottieBg() {
        viewBinding.lottie1.playAnimation();
        viewBinding.lottie1.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                initRecyclerViewAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fades lay out over 200 ms. Only the end callback advances the chain to initAd.
     */
    private void initRecyclerViewAnimation() {
        YoYo.with(Techniques.FadeOut).duration(200).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                initAd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        })
                .playOn(viewBinding.lay);

    }

    /**
     * When the interstitial is not limited, the final reveal waits for TopOnAdManager's dismiss
     * callback. Otherwise it runs at once.
     */
    private void initAd() {
        if (!AdManager.getInstance().isInterFinishLimited()) {
            TopOnAdManager.getInstance().showAd(this, new TopOnAdManager.onAdDismissListener() {
                @Override
                public void onAdDismiss() {
                    initTopFinishAnimation();
                }
            });
        } else {
            initTopFinishAnimation();
        }


    }

    /**
     * Returns this device's IPv4 address as text, or null when no connected network is active,
     * when the network is neither mobile nor Wi-Fi, or when nothing matches.
     */
    public String getIPAddress() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // On mobile data, scans every interface and returns the first non-loopback IPv4
            // address found. A SocketException is printed and the method falls through to null.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    //遍历所用的网络接口
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                         en.hasMoreElements(); ) {
                        //得到每一个网络接口的信息
                        NetworkInterface nif = en.nextElement();
                        //得到所有的ip地址
                        Enumeration<InetAddress> inet = nif.getInetAddresses();
                        for (; inet.hasMoreElements(); ) {
                            InetAddress ip = inet.nextElement();
                            if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                                return ip.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }

            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                // On Wi-Fi, WifiInfo gives the address as an int, which intIP2StringIP turns into
                // dotted form.
                WifiManager wifimanager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiInfo wifiinfo = wifimanager.getConnectionInfo();
                return intIP2StringIP(wifiinfo.getIpAddress());
            }
        }
        return null;
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * Final step of every path. It hides the intro area and the still-empty RecyclerView, binds
     * list through FinishAdapter with slide-in-from-bottom item animation, and plays lottie. When
     * lottie ends, it reveals the list, the headline and the toolbar with 1 s slide animations.
     */
    private void initTopFinishAnimation() {
        viewBinding.lay.setVisibility(View.GONE);
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FinishAdapter(list, this);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.lottie.playAnimation();
        viewBinding.lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp).duration(1000).playOn(viewBinding.recyclerView);
                viewBinding.finishTv.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp).duration(1000).playOn(viewBinding.finishTv);
                viewBinding.toolbar.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInDown).duration(1000).playOn(viewBinding.toolbar);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Each handled id adds an "entrance" value to getValue()'s bundle, logs a Firebase event,
        // starts the target screen and finishes this one. The tag passed to QuickActivity selects
        // the mode: 1 for memory, 2 for cooler, 3 for battery. Ids 2 and 3 fall through with no
        // action.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle mBundle = new Bundle();
            Bundle value = getValue();
            FinishModel item = (FinishModel) adapter.getItem(position);
            switch (item.getId()) {
                case 0:
                    value.putString("entrance", "entrance_finish");
                    firebaseAnalytics.logEvent("click_ultra_optimize", value);
                    Log.d("fireBase", "click_ultra_optimize---" + value.toString());
                    mBundle.putInt("tag", 1);
                    startActivity(QuickActivity.class, mBundle);
                    finish();
                    break;
                case 1:
                    value.putString("entrance", "entrance_finish");
                    firebaseAnalytics.logEvent("click_cpu_cooler", value);
                    Log.d("fireBase", "click_cpu_cooler---" + value.toString());
                    mBundle.putInt("tag", 2);
                    startActivity(QuickActivity.class, mBundle);
                    finish();
                    break;
                case 4:
                    // Reads the app list saved by the app list screens; GirdAppListActivity stores
                    // it sorted by time. If the list holds at least one app, its first entry is
                    // boosted directly; otherwise the user is sent to SelectAppActivity to choose
                    // apps.
                    String app_list = mmkvUtils.getString("SelectAppActivity_app_list");
                    SaveAppListBean listBean = new Gson().fromJson(app_list, SaveAppListBean.class);
                    if (listBean != null && listBean.getList().size() > 0) {
                        value.putString("entrance", "entrance_finish");
                        value.putString("app_name", listBean.getList().get(0).getName());
                        firebaseAnalytics.logEvent("click_one_tab_boost", value);
                        Log.d("fireBase", "click_one_tab_boost---" + value.toString());
                        mBundle.putString("app_name", listBean.getList().get(0).getName());
                        startActivity(GameBoosterActivity.class, mBundle);
                    } else {
                        startActivity(SelectAppActivity.class);
                    }
                    finish();
                    break;
                case 5:
                    value.putString("entrance", "entrance_finish");
                    firebaseAnalytics.logEvent("click_battery_saver", value);
                    Log.d("fireBase", "click_battery_saver---" + value.toString());
                    mBundle.putInt("tag", 3);
                    startActivity(QuickActivity.class, mBundle);
                    finish();
                    break;
                case 6:
                    // Unlike the other cases, the event is logged without adding an "entrance"
                    // value.
                    firebaseAnalytics.logEvent("click_choose_mode", value);
                    startActivity(ChooseModeActivity.class);
                    finish();
                    break;
            }
        });
    }

    /**
     * Returns the bundle filled by initToolbar and initView for the base class's analytics.
     */
    @Override
    protected Bundle FireBaseValue() {
        return baseBundle;
    }

    /**
     * Mirrors the toolbar navigation handler, so the back key and the back arrow leave the screen
     * the same way.
     */
    @Override
    public void onBackPressed() {
        if (getIntentTag.equals("GAME")) {
            sendBusMessage(new FreshEvent("FinishActivity"));
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_QUICK"), currentTimeMillis) ||
                AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_COOL"), currentTimeMillis) ||
                AppUtil.isEnableTwoHour(mmkvUtils.getLong("TIME_OPTION_GAME"), currentTimeMillis)) {
            initPop();
        } else {
            finish();
        }
    }

}
