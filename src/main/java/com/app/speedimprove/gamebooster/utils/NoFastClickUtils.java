package com.app.speedimprove.gamebooster.utils;

/**
 * Fast Clicking to Judge  (double-click, click)
 */
public class NoFastClickUtils {
    /**
     * Event space
     */
    private static final int spaceTime = 600;

    /**
     * Last click event
     */
    private static long lastClickTime;

    /**
     * Check fast click event
     * @return true if this click came within spaceTime ms of the previous one
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
         // State is shared by all callers. Calls at most 600 ms apart count as fast, e.g. 1000
         // then 1500 gives true. The very first call compares against 0 and returns false.
         if ((curClickTime-lastClickTime)<=spaceTime) {
            flag = true;
        }
        // Updated even on fast clicks, so steady clicks every 500 ms keep returning true.
        lastClickTime = curClickTime;
        return flag;
    }
}
