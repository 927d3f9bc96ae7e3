/*
 * Robolectric tests of the optimisation flows: game boost, the usage-access gate, the cooler that
 * kills running apps, the finish screen's list and quit dialog, and the battery modes that change
 * system settings. setTimes writes each feature's last-run time into the MMKV store, which decides
 * what the finish screen offers. App-op modes are faked to grant or refuse usage access and
 * write-settings permission. Screens are then driven by clicks, looper time and the recorded
 * started intents.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.speedimprove.gamebooster.adapter.FinishAdapter;
import com.app.speedimprove.gamebooster.ui.ChooseModeActivity;
import com.app.speedimprove.gamebooster.ui.FinishActivity;
import com.app.speedimprove.gamebooster.ui.GameBoosterActivity;
import com.app.speedimprove.gamebooster.ui.QuickActivity;
import com.app.speedimprove.gamebooster.ui.UsageAccessGuideActivity;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoostFlowTest extends AppTest {
    /**
     * Three of these push a feature past the two-hour age the finish list is expected to use.
     */
    private static final long HOUR = 60 * 60 * 1000;

    private static Bundle tag(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The last-run time of each feature, stored under the keys the finish screen reads.
     */
    private void setTimes(long quick, long cool, long game, long battery) {
        store().putValues(new MMKVUtils.ContentValue("TIME_OPTION_QUICK", quick),
                new MMKVUtils.ContentValue("TIME_OPTION_COOL", cool),
                new MMKVUtils.ContentValue("TIME_OPTION_GAME", game),
                new MMKVUtils.ContentValue("TIME_OPTION_BATTERY", battery));
    }

    /**
     * Sets the usage-stats app op for this app's uid; MODE_IGNORED refuses it.
     */
    private void usageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Unlike AdTest's helper, this one leaves the stored times to the caller.
     */
    private static FinishActivity finish(Bundle extras) throws Exception {
        FinishActivity finish = start(FinishActivity.class, extras);
        await(() -> finish.findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
        return finish;
    }

    @Test
    public void gameBoostCountsToAHundredThenOpensTheFinish() {
        GameBoosterActivity boost = start(GameBoosterActivity.class, tag("app_name", "com.example.alpha"));
        // 5.1 seconds of looper time let the counter reach 100 and the screen finish. The GAME
        // finish must open, USER_OPTION_GAME must become 1, and TIME_OPTION_GAME must be stamped
        // within the last ten seconds.
        idleFor(5100);
        assertEquals("100", text(boost, R.id.time));
        assertTrue(boost.isFinishing());
        Intent next = nextStarted(boost);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GAME", next.getStringExtra("GET_FINISH_TAG"));
        assertEquals(1, store().getInt("USER_OPTION_GAME"));
        assertTrue(System.currentTimeMillis() - store().getLong("TIME_OPTION_GAME") < 10_000);
    }

    @Test
    public void withoutUsageAccessItAsksAndClosesIfStillOff() {
        // With usage access refused, QuickActivity must open the guide and the usage-access
        // settings, then wait for the result.
        usageAccess(AppOpsManager.MODE_IGNORED);
        Bundle extras = new Bundle();
        extras.putInt(QuickActivity.Tag, QuickActivity.Booster);
        QuickActivity quick = start(QuickActivity.class, extras);
        // Still open after 300 ms because it is waiting for that result.
        idleFor(300);
        assertFalse(quick.isFinishing());
        // Coming back from settings with access still off finishes the screen.
        shadowOf(quick).receiveResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), Activity.RESULT_CANCELED, null);
        assertTrue(quick.isFinishing());
        // Latest first: the guide activity, then the settings screen, named by its action because
        // it has no component.
        assertEquals(Arrays.asList(UsageAccessGuideActivity.class.getName(), Settings.ACTION_USAGE_ACCESS_SETTINGS),
                startedNames(quick));

        UsageAccessGuideActivity guide = start(UsageAccessGuideActivity.class, null);
        // The first child of the guide's root view is tapped, and that must close the guide.
        ViewGroup base = (ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        base.getChildAt(0).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void coolerKillsTheRunningAppsThenOpensTheFinish() throws Exception {
        // A user app and a system app, both running alongside this app.
        installApp("com.example.game", "Game", 0);
        installApp("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.game", 100, new String[]{"com.example.game"}),
                new ActivityManager.RunningAppProcessInfo("com.android.phone", 101, new String[]{"com.android.phone"}),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 102, new String[]{app.getPackageName()})));
        Bundle extras = new Bundle();
        extras.putInt(QuickActivity.Tag, QuickActivity.Cooler);
        QuickActivity quick = start(QuickActivity.class, extras);
        // The cooler must show the running user app's label and icon, then finish on its own.
        await(() -> "Game".contentEquals(((TextView) quick.findViewById(R.id.appName)).getText()));
        await(() -> ((ImageView) quick.findViewById(R.id.appIcon)).getDrawable() != null);
        await(quick::isFinishing);
        // The shadow keeps the last package passed to killBackgroundProcesses, and it must be the
        // user app's.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        Intent next = nextStarted(quick);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("COOLER", next.getStringExtra("GET_FINISH_TAG"));
        // The cooler sets USER_OPTION_COOL to 1 but leaves the quick option reading -1.
        assertEquals(1, store().getInt("USER_OPTION_COOL"));
        assertEquals(-1, store().getInt("USER_OPTION_QUICK"));
    }

    @Test
    public void finishListsTheOldFeaturesAndAsksBeforeQuitting() throws Exception {
        long now = System.currentTimeMillis();
        // Cool is stamped now; quick, game and battery are three hours old.
        setTimes(now - 3 * HOUR, now, now - 3 * HOUR, now - 3 * HOUR);
        FinishActivity finish = finish(tag("GET_FINISH_TAG", "QUICK"));
        // The QUICK tag gives the text Optimization Completed.
        assertEquals("Optimization Completed", text(finish, R.id.finishTv));
        RecyclerView list = laidOut(finish.findViewById(R.id.recyclerView));
        // Reads each row's item id in adapter order.
        int[] ids = new int[list.getAdapter().getItemCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((FinishAdapter) list.getAdapter()).getItem(i).getId();
        }
        // the ad row, then memory, game boost and battery, whose times are over two hours old
        assertEquals("[2, 0, 4, 5]", Arrays.toString(ids));
        // Row 3 is battery, whose button shows the battery_saver string.
        assertEquals(app.getString(R.string.battery_saver), text(list.getChildAt(3), R.id.button_tv));
        // Opening the screen must log function_optimize as the first analytics event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("function_optimize"));

        // Back opens a dialog instead of leaving at once, and its cancel button must then finish
        // the screen.
        finish.onBackPressed();
        assertFalse(finish.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(finish.isFinishing());

        // Row 1 is memory, id 0. Tapping it must open QuickActivity with tag 1 and log
        // click_ultra_optimize with entrance_finish.
        list.getChildAt(1).performClick();
        Intent next = nextStarted(finish);
        assertEquals(QuickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tag", 0));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals("logEvent click_ultra_optimize Bundle[{entrance=entrance_finish}]", events.get(events.size() - 1).msg);
    }

    @Test
    public void finishClosesAtOnceWhenEverythingIsFresh() throws Exception {
        long now = System.currentTimeMillis();
        // Everything fresh: the text is the best string, the list holds one row, and the up button
        // finishes the screen.
        setTimes(now, now, now, now);
        FinishActivity finish = finish(tag("GET_FINISH_TAG", "COOLER"));
        assertEquals(app.getString(R.string.best), text(finish, R.id.finishTv));
        assertEquals(1, finish.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        clickUp(finish);
        assertTrue(finish.isFinishing());
    }

    @Test
    public void batteryModesApplyTheirSettingsAfterAskingForPermission() throws Exception {
        long now = System.currentTimeMillis();
        setTimes(now, now, now, now);
        FinishActivity batteryFinish = finish(tag("GET_FINISH_TAG", "BATTERY"));
        // On the BATTERY finish, tapping the first row must open ChooseModeActivity.
        laidOut(batteryFinish.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(ChooseModeActivity.class.getName(), nextStarted(batteryFinish).getComponent().getClassName());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The user's own settings are vibrate, brightness 255 and a two-minute timeout;
        // write-settings permission is refused at first.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 120_000);
        writeSettings(AppOpsManager.MODE_ERRORED);
        ChooseModeActivity choose = start(ChooseModeActivity.class, null);
        RecyclerView modes = laidOut(choose.findViewById(R.id.recyclerView));
        assertEquals(4, modes.getAdapter().getItemCount());

        // My mode is built from the user's own settings.
        modes.getChildAt(3).performClick();
        // My mode's dialog must show 255 as 100%, 120000 ms as 2min and vibrate as ON.
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("100%", text(pop, R.id.brightness));
        assertEquals("2min", text(pop, R.id.screenTime));
        assertEquals("ON", text(pop, R.id.shock));
        pop.findViewById(R.id.ic_close).performClick();

        // Picking mode 1 while refused must send the user to ACTION_MANAGE_WRITE_SETTINGS and
        // leave the timeout at 120000.
        modes.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        Intent permission = nextStarted(choose);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, permission.getAction());
        assertEquals(120_000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));

        // The permission is granted before the result arrives, so handling the result applies mode
        // 1.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(choose).receiveResult(permission, Activity.RESULT_OK, null);
        // 51 is 20% of the full 255; the timeout becomes 15 s and the ringer stays on vibrate.
        assertEquals(51, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15_000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // Laid out again so the rebound rows are read. Row 1 must show ic_checked and row 0
        // ic_check02.
        modes = laidOut(choose.findViewById(R.id.recyclerView));
        assertEquals(R.drawable.ic_checked, shadowOf(((ImageView) modes.getChildAt(1).findViewById(R.id.right)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_check02, shadowOf(((ImageView) modes.getChildAt(0).findViewById(R.id.right)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Sets the write-settings app op for this app's uid.
     */
    private void writeSettings(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }
}
