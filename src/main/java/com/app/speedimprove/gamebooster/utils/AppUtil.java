/*
 * Static helpers around PackageManager and intents. They list installed packages and read an app's
 * label, icon, system flags, APK file time and size, and enabled state. They also open the store
 * page, send a share intent and check the device locale's country. Most lookups catch failures and
 * return a fallback such as an empty list, null, false, 0 or true instead of throwing. The class
 * keeps no state, and the isSystemApp(String) overload uses App.getContext() instead of a passed
 * context.
 */
package com.app.speedimprove.gamebooster.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.app.speedimprove.gamebooster.app.App;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App Util class
 */
public class AppUtil {
    /**
     * Gets installed packages.
     *
     * @param context the context
     * @return the installed packages
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<PackageInfo> installedPackages = new ArrayList<>();
        // If the query throws, the empty list created above is returned, so callers never receive
        // null.
        try {
            installedPackages = packageManager.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installedPackages;
    }

    public static String getApplicationName(Context context, ApplicationInfo applicationInfo) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    public static Drawable getIconByPkgname(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        // A package that is not installed raises NameNotFoundException, which becomes a null icon.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isSystemApp(Context context, ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }
        // Counts both preinstalled apps and preinstalled apps that were later updated as system
        // apps.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    public static boolean isSystemApp(String pkgName) {
        boolean isSysApp = false;
        PackageInfo pInfo = null;
        // Any lookup failure, including a missing package, leaves pInfo null, and the method then
        // returns false.
        try {
            pInfo = App.getContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Throwable e) {
        }
        if (pInfo != null) {
            // FLAG_SYSTEM is bit 0, so comparing the masked value with 1 works the same as a
            // non-zero test.
            isSysApp = (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
            boolean isSysUpd = (pInfo.applicationInfo.flags& ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            if (isSysApp || isSysUpd) {
                isSysApp = true;
            }
        }
        return isSysApp;
    }

    public static long getInstallTime(ApplicationInfo applicationInfo) {
        try {
            // Uses the APK file's modification time, in epoch milliseconds, as the install time.
            // File.lastModified returns 0 when the file does not exist.
            return new File(applicationInfo.sourceDir).lastModified();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static long getAppSize(ApplicationInfo applicationInfo) {
        try {
            // Reports only the size in bytes of the file at publicSourceDir. File.length returns 0
            // when the path does not exist.
            return new File(applicationInfo.publicSourceDir).length();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static boolean isAppDisable(Context context, String packageName) {
        try {
            // A package that cannot be found is reported as disabled, because the catch returns
            // true.
            return !context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static void RateApp(Context context, String appPackage, String marketPackage) {
        try {
            if (TextUtils.isEmpty(appPackage)) {
                return;
            }
            // Opens the store details page for appPackage. When marketPackage is given, the intent
            // is limited to that app; otherwise the system picks a handler. NEW_TASK lets a
            // non-activity context start it, and a missing handler is caught.
            Uri uri = Uri.parse("market://details?id=" + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Share app.
     *
     * @param context the context
     */
    public static void shareApp(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text embeds this app's own package name in a store web link.
        intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: " + "https://play.google.com/store/apps/details?id=" + packageName);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    public static String getVersion(Activity activity) {
        try {
            // Prefixes versionName with a fixed label. If the lookup fails, a fixed fallback text
            // is returned instead.
            return "版本：" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }

    /**
     * Is bad country boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean isBadCountry(Activity context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // getISO3Country gives three-letter codes, so the match is against BRA, GUY and FRA rather
        // than two-letter codes.
        String iSO3Country = locale.getISO3Country();
        return iSO3Country.equals("BRA") || iSO3Country.equals("GUY") || iSO3Country.equals("FRA");
    }

    public static boolean isSystemApp(Activity activity, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Unlike the other overloads, this one tests only FLAG_SYSTEM and not
            // FLAG_UPDATED_SYSTEM_APP. It returns false when the lookup throws, after logging the
            // message.
            packageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable throwable) {
            Logger.w(throwable.getMessage());
        }
        if (packageInfo == null) {
            return false;
        }
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
    }

    public static boolean isUserApp(ApplicationInfo applicationInfo) {
        // This is the exact negation of the two-flag test in isSystemApp(Context,
        // ApplicationInfo).
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
    }

    public static boolean checkLockedItem(Context context, String pkgName) {
        return false;
    }

    /**
     * Calculate whether second is more than two hours after first
     *
     * @return true if more than two hours have passed
     */
    public static boolean isEnableTwoHour(long first, long second) {
        // Two hours is 2*60*60*1000 = 7,200,000 ms. The test is strict, so a difference of exactly
        // 7,200,000 returns false and 7,200,001 returns true. A negative difference, where second
        // is earlier than first, returns false.
        long sub = second - first;
        if ((sub) > 2 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }
}
