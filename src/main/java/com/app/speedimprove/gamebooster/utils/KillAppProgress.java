/*
 * Stops the background processes of every checked TaskInfo in the given list, on a worker thread.
 * doInBackground first gathers the package names, then passes each one to
 * ActivityManager.killBackgroundProcesses, which needs the KILL_BACKGROUND_PROCESSES permission.
 */
package com.app.speedimprove.gamebooster.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.app.speedimprove.gamebooster.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class KillAppProgress extends AsyncTask<Void, Void, Void> {
    private final List<TaskInfo> lstAppKill;
    private final ActivityManager mActivityManager;

    public KillAppProgress(Context context, List<TaskInfo> list) {
        this.lstAppKill = list;
        this.mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        List<String> packageNames = new ArrayList<>();
        // The list is iterated on the worker thread, so callers should not change it until the
        // task finishes.
        for (TaskInfo taskInfo : this.lstAppKill) {
            if (taskInfo.isChecked()) {
                packageNames.add(taskInfo.getAppinfo().packageName);
            }
        }
        for (String packageName : packageNames) {
            this.mActivityManager.killBackgroundProcesses(packageName);
        }
        return null;
    }

}
