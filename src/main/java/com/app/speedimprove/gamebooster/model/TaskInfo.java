/*
 * Wraps an ApplicationInfo with a display label and a mutable tick flag. The label is resolved
 * once in the constructor through AppUtil and then cached, so a later change to the app's label is
 * not reflected.
 */
package com.app.speedimprove.gamebooster.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.speedimprove.gamebooster.utils.AppUtil;

/**
 * An installed app with its label and whether it is ticked (chosen, or to be killed).
 */
public class TaskInfo {
    String title;
    ApplicationInfo appinfo;
    boolean checked;

    public TaskInfo(Context context, ApplicationInfo appinfo, boolean checked) {
        this.appinfo = appinfo;
        this.checked = checked;
        this.title = AppUtil.getApplicationName(context, appinfo);
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        // Read from appinfo on each call, so a null appinfo makes this throw NullPointerException.
        return appinfo.packageName;
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
