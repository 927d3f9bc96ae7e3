/*
 * Runs one of three cleanup flows: booster, cooler or battery. The flow is picked by the int extra
 * under "tag", which initToolbar copies into the static GET_INTENT for the other methods to read.
 * On Android M and later, initData first checks usage access. Without it, the screen opens the
 * system usage-access settings and a guide screen, and onActivityResult then either loads apps or
 * finishes. TaskListBoost reports each running app through onProgress to update the name and icon,
 * and then hands the whole list to OnResult. OnResult sorts it into lstApp and calls runKillApp.
 * runKillApp stores a flag and timestamp for the mode, starts KillAppProgress and opens
 * FinishActivity one second later.
 */
package com.app.speedimprove.gamebooster.ui;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityQuickBinding;
import com.app.speedimprove.gamebooster.model.TaskInfo;
import com.app.speedimprove.gamebooster.utils.KillAppProgress;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.TaskListBoost;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickActivity extends BaseActivity<ActivityQuickBinding> {
    public final static String Tag = "tag";
    public final static int Booster = 1;
    public final static int Cooler = 2;
    public final static int Battery = 3;
    /**
     * Static, so it holds the mode of the most recently created QuickActivity. Until initToolbar
     * sets it, it is 0, and 0 falls into the battery branch in FireBaseKey and runKillApp.
     */
    public static int GET_INTENT = 0;
    /**
     * Request code for the usage-access settings screen; onActivityResult re-checks the permission
     * rather than matching this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 1101110;
    /**
     * Filled by OnResult with the sorted running-app list and passed as is to KillAppProgress.
     */
    List<TaskInfo> lstApp = new ArrayList<>();


    @Override
    protected ActivityQuickBinding getViewBind() {
        return ActivityQuickBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        GET_INTENT = getIntent().getExtras().getInt(Tag);
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        // A value other than 1, 2 or 3 matches no case and leaves the toolbar without a title.
        switch (GET_INTENT) {
            case Booster:
                viewBinding.toolbar.setTitle(getString(R.string.free_up_memory));
                break;
            case Cooler:
                viewBinding.toolbar.setTitle(getString(R.string.cool_down));
                break;
            case Battery:
                viewBinding.toolbar.setTitle(R.string.battery_saver);
                break;
        }
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(QuickActivity.this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());

    }

    @Override
    protected void initData() {
        // Usage access is only checked from M on; older devices load the app list straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (SettingsHasPermission()) {
                getAccessSettingsPermission();
            } else {
                getListAppRunning();
            }
        } else {
            getListAppRunning();
        }
    }

    @Override
    protected void initView() {
        viewBinding.lottie.playAnimation();
        TopOnAdManager.getInstance().loadInterstitialAd();
    }

    @Override
    protected String FireBaseKey() {
        // Cooler and Booster have their own events; every other value, including Battery, maps to
        // battery.
        return GET_INTENT == Cooler?"view_cpu_cooler":GET_INTENT == Booster?"view_ultra_optimize":"view_battery_saver";
    }

    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }


    // Returns true when usage access has NOT been granted yet
    public boolean SettingsHasPermission() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // Below KitKat the check is skipped and mode stays 0, which equals MODE_ALLOWED, so the
        // method returns false and access is treated as granted.
        int mode = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName());
        }
        boolean granted = (mode == AppOpsManager.MODE_ALLOWED);
        return !granted;
    }

    private void getAccessSettingsPermission() {
        if (SettingsHasPermission()) {
            // The result of this screen comes back through onActivityResult, which decides whether
            // to continue.
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS);
            // The guide screen starts 300 ms after the settings intent, so it is launched after
            // the settings screen.
            new Handler().postDelayed(() -> startActivity(new Intent(QuickActivity.this, UsageAccessGuideActivity.class)), 300);
        }
    }

    public void getListAppRunning() {
        TaskListBoost mAsyncTask = new TaskListBoost(new TaskListBoost.OnTaskListListener() {
            @Override
            public void OnNum(int num) {

            }

            @Override
            public void OnResult(List<TaskInfo> list) {
                // A null result is ignored, so no apps are killed and the finish screen never
                // opens.
                if (list != null) {
                    // Case-insensitive title order, e.g. "apple" sorts before "Browser".
                    Collections.sort(list, (o1, o2) -> o1.getTitle().compareToIgnoreCase(o2.getTitle()));
                    lstApp.clear();
                    lstApp.addAll(list);
                    runKillApp();
                }
            }

            @Override
            public void onProgress(int progress, String appName, String packageName) {
                // Progress updates are dropped once the screen is finishing, destroyed or being
                // recreated.
                if (!isDestroyed() && !isChangingConfigurations() && !isFinishing()) {
                    runOnUiThread(() -> {
                        try {
                            viewBinding.appName.setText(appName);
                            Glide.with(QuickActivity.this).
                                    load(getPackageManager().getApplicationIcon(packageName))
                                    .circleCrop()
                                    .into(viewBinding.appIcon);
                        } catch (PackageManager.NameNotFoundException e) {
                            // If the package is gone, the name set just above stays and only the
                            // icon is left unchanged.
                            e.printStackTrace();
                        }
                    });
                }
            }
        });
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them.
        mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void runKillApp() {
        // Skips the whole run, including storing the flags and opening the finish screen, when the
        // activity is going away.
        if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
            MMKVUtils.ContentValue userOption;
            MMKVUtils.ContentValue timeOption;

            // Each mode writes its own key pair: flag 1 and the current time. Any value other than
            // Cooler or Booster uses the battery keys.
            if (GET_INTENT == Cooler) {
                userOption = new MMKVUtils.ContentValue("USER_OPTION_COOL", 1);
                timeOption = new MMKVUtils.ContentValue("TIME_OPTION_COOL", System.currentTimeMillis());
            } else if (GET_INTENT == Booster) {
                userOption = new MMKVUtils.ContentValue("USER_OPTION_QUICK", 1);
                timeOption = new MMKVUtils.ContentValue("TIME_OPTION_QUICK", System.currentTimeMillis());
            } else {
                userOption = new MMKVUtils.ContentValue("USER_OPTION_BATTERY", 1);
                timeOption = new MMKVUtils.ContentValue("TIME_OPTION_BATTERY", System.currentTimeMillis());
            }

            mmkvUtils.putValues(userOption, timeOption);

            // With an empty list no kill task starts, but the finish screen below still opens.
            if (lstApp != null && lstApp.size() > 0) {
                KillAppProgress killAppTask = new KillAppProgress(QuickActivity.this, lstApp);
                killAppTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // The finish screen opens after a fixed 1000 ms and is not tied to KillAppProgress
            // finishing.
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(1000);
                        // The user may have left during the pause.
                        if (isDestroyed() || isFinishing()) return;
                        Bundle bundle = new Bundle();
                        // The tag sent to FinishActivity names the mode, using the same three-way
                        // split as the stored keys.
                        if (GET_INTENT == Cooler) {
                            bundle.putString("GET_FINISH_TAG", "COOLER");
                        } else if (GET_INTENT == Booster) {
                            bundle.putString("GET_FINISH_TAG", "QUICK");
                        } else {
                            bundle.putString("GET_FINISH_TAG", "BATTERY");
                        }
                        startActivity(FinishActivity.class, bundle);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on return from any started activity: continues if access is now granted, otherwise
        // closes the screen.
        if (!SettingsHasPermission()) {
            getListAppRunning();
        } else {
            finish();
        }
    }


}
