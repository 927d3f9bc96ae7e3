/**
 * Stand-in for Tencent's MMKV key-value store (the real one needs native libraries): a small working
 * replacement keeping each store in a java.util.Properties file under files/mmkv.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Each store is one Properties object in memory, read from its file only once, when the store is
 * first opened; in multi-process mode the library shows writes made by other processes, but this
 * stub never reads the file again.
 */
public class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException("Cannot read " + file, e);
            }
        }
    }

    /** Sets the root dir to files/mmkv and forgets every store opened before (a new app may have a new files dir). */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        STORES.clear();
        return rootDir.getPath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, MULTI_PROCESS_MODE);
    }

    /** One instance per id; the mode is ignored. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        MMKV store = STORES.get(mmapID);
        if (store == null) {
            store = new MMKV(new File(rootDir, mmapID + ".properties"));
            STORES.put(mmapID, store);
        }
        return store;
    }

    public synchronized boolean encode(String key, String value) {
        values.setProperty(key, value);
        save();
        return true;
    }

    public boolean encode(String key, int value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return encode(key, String.valueOf(value));
    }

    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(values.getProperty(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        try {
            return Long.parseLong(values.getProperty(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    /** Removes every key of this store and persists. */
    public synchronized void clear() {
        values.clear();
        save();
    }

    private void save() {
        // Each encode or clear writes the whole store out again, whereas the library appends to a
        // memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
