/*
 * Robolectric tests of the home screen and the screens it opens: the memory gauge, picking apps to
 * boost and the order of the saved list, switching the current app, running a boost with its run,
 * start and stop states, and the buttons that start other screens. App lists are seeded with
 * saveApps or picked in SelectAppActivity, then read back from MMKV with savedApps. The first
 * saved app is the current one, shown in appNameSmall.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.speedimprove.gamebooster.event.FreshEvent;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.ui.FinishActivity;
import com.app.speedimprove.gamebooster.ui.GameBoosterActivity;
import com.app.speedimprove.gamebooster.ui.GirdAppListActivity;
import com.app.speedimprove.gamebooster.ui.MainActivity;
import com.app.speedimprove.gamebooster.ui.QuickActivity;
import com.app.speedimprove.gamebooster.ui.SelectAppActivity;
import com.app.speedimprove.gamebooster.ui.SettingActivity;
import com.app.speedimprove.gamebooster.ui.SpeedTestActivity;
import com.king.view.arcseekbar.ArcSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Class name of the next recorded started intent; it throws if none was started or the intent
     * has no component.
     */
    private static String started(MainActivity main) {
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void gaugeShowsTheFreeShareOfMemory() {
        // 1 GB free of 4 GB: the gauge must read 1/4 = 25, and the text shows both sizes to two
        // decimals.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = 1_000_000_000L;
        info.totalMem = 4_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        MainActivity main = start(MainActivity.class, null);
        // 2.5 seconds of looper time let the gauge finish moving.
        idleFor(2500);
        ArcSeekBar gauge = main.findViewById(R.id.arcSeekBar2);
        assertEquals(25, gauge.getProgress());
        assertEquals("1.00 GB/4.00 GB", text(main, R.id.memory));
    }

    @Test
    public void selectedAppsAreSavedAndShownOnMain() throws Exception {
        installApp("com.example.alpha", "Alpha", 0);
        installApp("com.example.beta", "Beta", 0);
        MainActivity main = start(MainActivity.class, null);
        // With no saved apps, the empty layout shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noneLin).getVisibility());
        main.findViewById(R.id.appPlus).performClick();
        assertEquals(SelectAppActivity.class.getName(), started(main));

        SelectAppActivity select = start(SelectAppActivity.class, null);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // This app is left out.
        await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        assertEquals("Beta", text(list.getChildAt(1), R.id.tv_appname));
        // Switching Beta on must save it as the first saved app.
        list.getChildAt(1).findViewById(R.id.sw_select).performClick();
        idle();
        assertEquals("com.example.beta", savedApps().get(0).getName());

        // Main, still open from before, must already show the list layout with Beta as current.
        assertEquals(View.VISIBLE, main.findViewById(R.id.moreLin).getVisibility());
        assertEquals("Beta", text(main, R.id.appNameSmall));
        RecyclerView grid = laidOut(main.findViewById(R.id.recyclerView));
        // One saved app gives 3 cells, and tapping the third opens SelectAppActivity again.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(2).performClick();
        assertEquals(SelectAppActivity.class.getName(), started(main));

        // Saved apps come back ticked, after the unticked ones.
        SelectAppActivity again = start(SelectAppActivity.class, null);
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        await(() -> list2.getAdapter().getItemCount() == 2);
        laidOut(list2);
        assertEquals("Beta", text(list2.getChildAt(1), R.id.tv_appname));
        // Beta stays in row 1 and comes back switched on.
        assertTrue(((SwitchCompat) list2.getChildAt(1).findViewById(R.id.sw_select)).isChecked());
    }

    @Test
    public void tappingAnAppMakesItCurrentAndAsksFirstWhileRunning() {
        // Alpha is saved first, so it starts as current.
        saveApps(new AppSelectBean(1, "Alpha", "com.example.alpha", 2),
                new AppSelectBean(1, "Beta", "com.example.beta", 1));
        MainActivity main = start(MainActivity.class, null);
        assertEquals("Alpha", text(main, R.id.appNameSmall));
        RecyclerView grid = laidOut(main.findViewById(R.id.recyclerView));
        // Tapping Beta makes it current and moves it to the front of the saved list.
        grid.getChildAt(1).performClick();
        assertEquals("Beta", text(main, R.id.appNameSmall));
        assertEquals("com.example.beta", savedApps().get(0).getName());

        // A FreshEvent naming FinishActivity must put main into its running state, after which a
        // tap only asks.
        EventBus.getDefault().post(new FreshEvent("FinishActivity"));
        // After the reorder cell 1 holds Alpha. The tap changes nothing until the dialog is
        // confirmed; then Alpha becomes current and run shows again in place of stop.
        laidOut(grid).getChildAt(1).performClick();
        assertEquals("Beta", text(main, R.id.appNameSmall));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("Alpha", text(main, R.id.appNameSmall));
        assertEquals(View.VISIBLE, main.findViewById(R.id.runBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.stopBtn).getVisibility());
    }

    @Test
    public void allAppsGridPutsTheTappedAppFirst() {
        // Saved in order A to D; the all-apps grid must show D in cell 0 and A in cell 3.
        saveApps(new AppSelectBean(1, "A", "a", 1), new AppSelectBean(1, "B", "b", 2),
                new AppSelectBean(1, "C", "c", 3), new AppSelectBean(1, "D", "d", 4));
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.viewAll).performClick();
        assertEquals(GirdAppListActivity.class.getName(), started(main));

        GirdAppListActivity all = start(GirdAppListActivity.class, null);
        RecyclerView grid = laidOut(all.findViewById(R.id.recyclerView));
        assertEquals("D", text(grid.getChildAt(0), R.id.app_name));
        assertEquals("A", text(grid.getChildAt(3), R.id.app_name));
        // Tapping A closes the grid, moves a to the front of the saved list and makes main, still
        // alive, show A.
        grid.getChildAt(3).performClick();
        assertTrue(all.isFinishing());
        assertEquals("a", savedApps().get(0).getName());
        assertEquals("A", text(main, R.id.appNameSmall));
    }

    @Test
    public void boostRunsTheCurrentAppAndShowsTheRunningState() {
        installApp("com.example.alpha", "Alpha", 0);
        saveApps(new AppSelectBean(1, "Alpha", "com.example.alpha", 1));
        // Built by hand rather than through start so that the controller can pause and resume main
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Run must start GameBoosterActivity with the current package under app_name.
        main.findViewById(R.id.runBtn).performClick();
        Intent boost = nextStarted(main);
        assertEquals(GameBoosterActivity.class.getName(), boost.getComponent().getClassName());
        assertEquals("com.example.alpha", boost.getStringExtra("app_name"));

        // Leaving the game boost's finish screen.
        Bundle game = new Bundle();
        game.putString("GET_FINISH_TAG", "GAME");
        // Backing out of a GAME finish screen must make main show the Complete text, with start in
        // place of run.
        start(FinishActivity.class, game).onBackPressed();
        assertEquals(app.getString(R.string.Complete), text(main, R.id.runTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.startBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.runBtn).getVisibility());
        // A pause and resume, then 3.5 s of looper time, must hide runTv again.
        controller.pause().resume();
        idleFor(3500);
        assertEquals(View.GONE, main.findViewById(R.id.runTv).getVisibility());

        // Start launches the app itself, matched by the package of the started intent.
        main.findViewById(R.id.startBtn).performClick();
        assertEquals("com.example.alpha", nextStarted(main).getComponent().getPackageName());

        // Stop asks first; confirming restores run and hides start.
        main.findViewById(R.id.stopBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.runBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.startBtn).getVisibility());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        // with no app saved, run does nothing
        main.findViewById(R.id.runBtn).performClick();
        main.findViewById(R.id.speed).performClick();
        assertEquals(SpeedTestActivity.class.getName(), started(main));
        // quick, cool and battery must open QuickActivity with tags 1, 2 and 3 in that order.
        int[] buttons = {R.id.quick, R.id.cool, R.id.battery};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = nextStarted(main);
            assertEquals(QuickActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra(QuickActivity.Tag, 0));
        }
        // The toolbar's navigation button must open SettingActivity.
        clickUp(main);
        assertEquals(SettingActivity.class.getName(), started(main));
    }
}
