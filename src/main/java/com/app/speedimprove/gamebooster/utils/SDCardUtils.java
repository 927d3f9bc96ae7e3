package com.app.speedimprove.gamebooster.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

/**
 * Memory figures from the system's memory info, in bytes.
 */
public class SDCardUtils {

    public static long getRAMInfoAvailableSize(Context context) {
        return getMemoryInfo(context).availMem;
    }

    public static long getRAMInfoTotalSize(Context context) {
        return getMemoryInfo(context).totalMem;
    }

    /**
     * Type 0 gives the free memory over the total, e.g. "1.50 GB/4.00 GB"; any other type the used
     * memory over the total.
     */
    public static String getRAMInfo(Context context, int type) {
        long total = getRAMInfoTotalSize(context);
        long shown = type == 0 ? getRAMInfoAvailableSize(context) : total - getRAMInfoAvailableSize(context);
        return Formatter.formatFileSize(context, shown) + "/" + Formatter.formatFileSize(context, total);
    }

    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
