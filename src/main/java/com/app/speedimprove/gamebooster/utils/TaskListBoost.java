/*
 * Collects, on an AsyncTask worker, the apps with running processes, leaving out system apps and
 * this app, and wraps each in a TaskInfo. The listener first gets OnNum with the count, then one
 * onProgress per app; both are called from the worker thread. Last, onPostExecute passes the
 * finished list to OnResult on the main thread. Apps appear in the order their first process was
 * listed.
 */
package com.app.speedimprove.gamebooster.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.model.PackagesInfo;
import com.app.speedimprove.gamebooster.model.TaskInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the running apps of other packages off the main thread, leaving out system apps and this
 * app. Each is reported through onProgress as it is found, and the result lists them all ticked,
 * ready for KillAppProgress.
 */
public class TaskListBoost extends AsyncTask<Void, Void, List<TaskInfo>> {
    private final Context mContext;
    private final OnTaskListListener mListener;

    public TaskListBoost(OnTaskListListener listener) {
        // The Context comes from App rather than from the caller, so the task holds no
        // caller-supplied Context.
        this.mContext = App.getContext();
        this.mListener = listener;
    }

    public interface OnTaskListListener {
        void OnNum(int num);

        void OnResult(List<TaskInfo> list);

        void onProgress(int progress, String appName, String packageName);
    }

    @Override
    protected List<TaskInfo> doInBackground(Void... voids) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        PackagesInfo packagesInfo = new PackagesInfo(mContext);
        List<ApplicationInfo> apps = new ArrayList<>();
        // One app may run several processes; it is listed once.
        Set<String> seen = new HashSet<>();
        // A null process list leaves apps empty. The listener then sees OnNum(0) and an empty
        // result, and onProgress is never called, so the division below never meets a zero size.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                ApplicationInfo info = packagesInfo.getInfo(process.processName);
                // Each process name is resolved to an app through PackagesInfo. A name it cannot
                // resolve yields null and is skipped, like system apps and this app's own package.
                if (info == null || AppUtil.isSystemApp(mContext, info)
                        || info.packageName.equals(mContext.getPackageName())) {
                    continue;
                }
                if (seen.add(info.packageName)) {
                    apps.add(info);
                }
            }
        }
        mListener.OnNum(apps.size());
        List<TaskInfo> taskInfoList = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            TaskInfo taskInfo = new TaskInfo(mContext, apps.get(i), true);
            taskInfoList.add(taskInfo);
            // Integer division spreads progress over the apps. With 3 apps it reports 33, 66, then
            // 100, and the last call always reports 100.
            mListener.onProgress((i + 1) * 100 / apps.size(), taskInfo.getTitle(), taskInfo.getPackageName());
        }
        return taskInfoList;
    }

    @Override
    protected void onPostExecute(List<TaskInfo> taskInfoList) {
        super.onPostExecute(taskInfoList);
        mListener.OnResult(taskInfoList);
    }
}
