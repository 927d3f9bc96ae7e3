/*
 * Builds, off the main thread, a list of launchable apps other than this one and hands it to a
 * callback on the main thread. doInBackground reads a stored selection string, queries launcher
 * activities and wraps each package in a TaskInfo that is flagged when the package appears in that
 * string. The list is sorted by title before it is returned. onPostExecute then passes the result
 * to OnResult, if one was given.
 */
package com.app.speedimprove.gamebooster.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.app.speedimprove.gamebooster.model.TaskInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskGetListApp extends AsyncTask<Void, Void, List<TaskInfo>> {
    protected MMKVUtils mmkvUtils;
    private final Context mContext;
    private final OnResult mOnResult;

    public TaskGetListApp(Context context, OnResult result) {
        this.mContext = context;
        this.mOnResult = result;
    }

    public interface OnResult {
        void getListApp(List<TaskInfo> listApp);
    }

    @Override
    protected List<TaskInfo> doInBackground(Void... params) {
        mmkvUtils = new MMKVUtils(mContext, "gameBooster_MMKV");
        // The selection is read fresh on each run, so changes saved before execute() are reflected
        // in the flags.
        String selectedAppList = mmkvUtils.getString("SelectAppActivity_app_list");
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Matches activities that handle MAIN with the LAUNCHER category, one ResolveInfo per
        // activity, so an app with several launcher activities yields several entries.
        List<ResolveInfo> packageAppList = mContext.getPackageManager().queryIntentActivities(mainIntent, 0);
        List<TaskInfo> taskInfoList = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageAppList) {
            try {
                // Throws NameNotFoundException if the package has gone since the query; the catch
                // below skips just that entry.
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                if (!resolveInfo.activityInfo.packageName.equals("com.app.speedimprove.gamebooster")) {
                    // An app counts as selected when its package name, in quotes, occurs in the
                    // stored list string.
                    TaskInfo taskInfo = new TaskInfo(mContext, applicationInfo, selectedAppList.contains("\"" + resolveInfo.activityInfo.packageName + "\""));
                    taskInfoList.add(taskInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Case-insensitive order, e.g. "apple" sorts before "Banana".
        Collections.sort(taskInfoList, (first, second) -> first.getTitle().compareToIgnoreCase(second.getTitle()));
        return taskInfoList;
    }

    @Override
    protected void onPostExecute(List<TaskInfo> taskInfoList) {
        super.onPostExecute(taskInfoList);
        // With a null callback the list is built and then dropped.
        if (mOnResult != null) {
            mOnResult.getListApp(taskInfoList);
        }
    }
}
