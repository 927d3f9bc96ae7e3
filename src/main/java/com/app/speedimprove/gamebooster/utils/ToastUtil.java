package com.app.speedimprove.gamebooster.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.app.speedimprove.gamebooster.app.App;

import java.util.Timer;
import java.util.TimerTask;

/**
 * All Toast type management classes
 */
public class ToastUtil {
    /**
     * Short time toast
     *
     * @param string
     */
    public static void showShortToast(String string) {
        Toast.makeText(App.getContext(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * long time toast
     *
     * @param string
     */
    public static void showLongToast(String string) {
        Toast.makeText(App.getContext(), string, Toast.LENGTH_LONG).show();
    }

    /**
     * Display short time toast in center
     *
     * @param string
     */
    public static void showCenterShortToast(String string) {
        Toast toast = Toast.makeText(App.getContext(), string, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Display long time toast in center
     *
     * @param string
     */
    public static void showCenterLongToast(String string) {
        Toast toast = Toast.makeText(App.getContext(), string, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Keeps a toast on screen for about customTime milliseconds by showing it again and again.
     */
    public static void showCustomTimeShortToast(String string, int customTime) {
        final Toast toast = Toast.makeText(App.getContext(), string, Toast.LENGTH_LONG);

        // Re-show the toast every 3.5 seconds until customTime has passed
        final Timer t1 = new Timer();
        // The 3500 ms period matches the length of a LENGTH_LONG toast. For example, customTime
        // 7000 shows it at 0 and at 3500 ms.
        t1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toast.show();
                        }
                    }
            , 0, 3500);


        // This one-shot timer is the only thing that stops the repeating timer. Without it, the
        // toast would reappear forever.
        Timer t2 = new Timer();
        t2.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toast.cancel();
                            t1.cancel();
                            t2.cancel();
                        }
                    }
            , customTime);

    }
}
