/*
 * Sets up the app process by running TopOn ad SDK setup, MMKV storage and the Logger adapter in
 * onCreate, and keeps static references to the application. On Android P and later, a process
 * whose name differs from the package name gets its own WebView data directory suffix. This is
 * needed because WebView cannot share one data directory between processes.
 */
package com.app.speedimprove.gamebooster.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;
import com.app.speedimprove.gamebooster.adutil.AdConstant;
import com.app.speedimprove.gamebooster.utils.LogUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mmkv.MMKV;

public class App extends Application {

    private static Context mContext;
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // initTopOn runs before mContext is set, so getContext() still returns null while it runs.
        initTopOn();
        mContext = this;
        app = this;


        // This must come before any MMKVUtil call, such as AdManager.getInstance, because those
        // read MMKV.defaultMMKV().
        MMKV.initialize(getContext());


        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(0)
                .methodOffset(7)
                .tag(getClass().getSimpleName())
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag makes all Logger output through this
                // adapter silent.
                return false;
            }
        });
    }

    /**
     * Turns off network debug logging, runs the integration check, logs test device info and sets
     * a bidding test device. It then calls ATSDK.init with the AdConstant app id and key.
     */
    private void initTopOn() {
        ATSDK.setNetworkLogDebug(false);//network debug logging off
        LogUtil.ad("TopOn SDK version: " + ATSDK.getSDKVersionName() );
        //Integration check
        ATSDK.integrationChecking(getApplicationContext());
        //Log test device info
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i("TAG", "deviceInfo: " + s);
            }
        });
        //Test device ID for bidding ad requests
        ATSDK.setBiddingTestDevice("YOUR_TEST_DEVICE_ID");


        //init SDK
        ATSDK.init(getApplicationContext(), AdConstant.AppId, AdConstant.AppKey);

    }

    /**
     * Returns null until onCreate has assigned it.
     */
    public static Context getContext() {
        return mContext;
    }

    public static App getInstance() {
        return app;
    }
}
