/*
 * Loads the installed-application list once, when constructed, and answers getInfo lookups by a
 * linear search of that list, so apps installed or removed afterwards are not seen by the same
 * instance.
 */
package com.app.speedimprove.gamebooster.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
    private List<ApplicationInfo> appList;

    public PackagesInfo(Context context) {
        appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }

    // The second argument is unused; this overload loads the apps with their meta-data.
    public PackagesInfo(Context context, String unused) {
        appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }

    /**
     * Returns the first ApplicationInfo whose processName equals procName, or null for a null
     * procName or no match; each call walks the whole list in the worst case.
     */
    public ApplicationInfo getInfo(String procName) {
        if (procName == null) {
            return null;
        } else {
            Iterator<ApplicationInfo> iterator = this.appList.iterator();

            ApplicationInfo info;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                info = iterator.next();
            } while (!procName.equals(info.processName));

            return info;
        }
    }
}
