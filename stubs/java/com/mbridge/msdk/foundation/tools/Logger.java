/** Stand-in for the Mintegral SDK's Logger (not served here): debug lines go to android.util.Log. */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
