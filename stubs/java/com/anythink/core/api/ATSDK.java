/** Stand-in for the TopOn ad SDK's ATSDK (not served here): the calls are accepted and nothing happens. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

public class ATSDK {

    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    /** Reports the device model as the device info. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MODEL);
    }

    public static void setBiddingTestDevice(String gaid) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
