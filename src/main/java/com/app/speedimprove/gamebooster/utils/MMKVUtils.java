/*
 * Wraps one MMKV instance, opened by ID in multi-process mode. Typed values are stored through
 * ContentValue key/value pairs and read back with fixed defaults per type.
 */
package com.app.speedimprove.gamebooster.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    MMKV mmkv;

    public MMKVUtils(Context context, String mmapID) {
        // MMKV must already be initialized before mmkvWithID is called.
        mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Each value is stored by its runtime type: String, Integer, Boolean or Long. Any other type,
     * or a null value, is skipped without error.
     */
    public void putValues(ContentValue... contentValue) {
        for (ContentValue contentValue1 : contentValue) {
            if (contentValue1.value instanceof String) {
                mmkv.encode(contentValue1.key, contentValue1.value.toString());
            }
            if (contentValue1.value instanceof Integer) {
                mmkv.encode(contentValue1.key, Integer.parseInt(contentValue1.value.toString()));
            }
            if (contentValue1.value instanceof Boolean) {
                mmkv.encode(contentValue1.key, Boolean.parseBoolean(contentValue1.value.toString()));
            }
            if (contentValue1.value instanceof Long) {
                mmkv.encode(contentValue1.key, Long.parseLong(contentValue1.value.toString()));
            }
        }
    }

    public String getString(String key) {
        return mmkv.decodeString(key, "");
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    /**
     * A missing key returns -1, which cannot be told apart from a stored -1. getLong behaves the
     * same way.
     */
    public int getInt(String key) {
        return mmkv.decodeInt(key, -1);
    }

    public long getLong(String key) {
        return mmkv.decodeLong(key, -1);
    }

    public static class ContentValue {
        String key;
        Object value;

        public ContentValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public void clear() {
        mmkv.clear();
    }
}
