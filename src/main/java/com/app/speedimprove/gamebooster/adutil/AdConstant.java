package com.app.speedimprove.gamebooster.adutil;

/**
 * AppId and AppKey are passed to ATSDK.init in App.initTopOn.
 */
public class AdConstant {
    public static final String AppId = "YOUR_TOPON_APP_ID";

    public static final String AppKey = "YOUR_TOPON_APP_KEY";


    public static final String inter_finish = "YOUR_INTER_FINISH_PLACEMENT_ID";

    public static final String native_finish = "YOUR_NATIVE_FINISH_PLACEMENT_ID";

    public static final String native_main = "YOUR_NATIVE_MAIN_PLACEMENT_ID";

    // Setting: where MainActivity fetches the ad config; a run or test points it at its own server.
    public static String adConfigUrl = "https://config.example/config.json";
}
