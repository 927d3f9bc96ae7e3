package com.app.speedimprove.gamebooster.adutil;

import android.text.TextUtils;

import com.app.speedimprove.gamebooster.model.AdClickRecordModel;
import com.app.speedimprove.gamebooster.model.AdConfigModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Stores the ad config and click records as Gson JSON strings in the default MMKV instance.
 * MMKV.initialize must have run first, which App.onCreate does.
 */
public class MMKVUtil {

    /**
     * A null config writes an empty string instead of removing the key. getAdConfig treats empty
     * as absent and returns null.
     */
    public static void saveAdConfig(AdConfigModel config) {
        if (config != null) {
            // Convert the object to a JSON string
            String json = new Gson().toJson(config);
            // Save the string to MMKV
            MMKV.defaultMMKV().encode("mmkv_key_ad_config", json);
        } else {
            MMKV.defaultMMKV().encode("mmkv_key_ad_config", "");
        }
    }

    /**
     * Returns null when the key is missing or empty, or when the JSON cannot be parsed. Parse
     * errors are only printed.
     */
    public static AdConfigModel getAdConfig() {
        // Retrieve the string from MMKV
        String json = MMKV.defaultMMKV().decodeString("mmkv_key_ad_config");
        if (!TextUtils.isEmpty(json)) {
            // Convert the JSON string back to an object
            Gson gson = new Gson();
            try {
                return gson.fromJson(json, AdConfigModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Uses the same null-to-empty convention as saveAdConfig, which getAdClickRecord reads back as
     * null.
     */
    public static void saveAdClickRecord(AdClickRecordModel config) {
        if (config != null) {
            // Convert the object to a JSON string
            String json = new Gson().toJson(config);
            // Save the string to MMKV
            MMKV.defaultMMKV().encode("mmkv_key_ad_click_record", json);
        } else {
            MMKV.defaultMMKV().encode("mmkv_key_ad_click_record", "");
        }
    }

    public static AdClickRecordModel getAdClickRecord() {
        // Retrieve the string from MMKV
        String json = MMKV.defaultMMKV().decodeString("mmkv_key_ad_click_record");
        if (!TextUtils.isEmpty(json)) {
            // Convert the JSON string back to an object
            Gson gson = new Gson();
            try {
                return gson.fromJson(json, AdClickRecordModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
