/*
 * Base for the Robolectric tests. Before each test it clears the app's singletons and aims config
 * fetches at a closed local port. The helpers write the MMKV data the app reads, start activities
 * and drain the main looper, poll for conditions, install fake packages, force RecyclerView
 * layout, and read text and recorded intents. start returns a set-up, idle activity; later checks
 * call idle, idleFor or await so that queued main-thread work runs.
 */
package com.app.speedimprove.gamebooster;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.app.speedimprove.gamebooster.adutil.AdConstant;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.model.SaveAppListBean;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up: the singletons the app keeps across screens start fresh for each test, Lottie
 * parses on the calling thread, and the ad config address points at a closed local port.
 */
public abstract class AppTest {
    /**
     * The Robolectric application cast to App, set afresh before every test.
     */
    protected App app;

    @Before
    public void resetApp() throws Exception {
        // Nulling these static fields drops objects an earlier test left behind; the tests rely on
        // the getters creating fresh ones.
        reset(AdManager.class, "instance");
        reset(TopOnAdManager.class, "instance");
        reset(EventBus.class, "defaultInstance");
        // Lottie runs its tasks on the thread that submits them, so animations load without
        // background threads.
        LottieTask.EXECUTOR = Runnable::run;
        // Port 1 on localhost refuses connections, so a config fetch fails quickly. AdTest
        // replaces this address with its mock server.
        AdConstant.adConfigUrl = "http://127.0.0.1:1/config.json";
        app = (App) RuntimeEnvironment.getApplication();
    }

    /**
     * Passes null as the owner, which works only because the field is static.
     */
    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * A new MMKVUtils over gameBooster_MMKV, the store holding the keys the tests write, such as
     * the TIME_OPTION values and the saved app list.
     */
    protected MMKVUtils store() {
        return new MMKVUtils(app, "gameBooster_MMKV");
    }

    /**
     * Stores the apps, in the order given, as Gson JSON of a SaveAppListBean under
     * SelectAppActivity_app_list; savedApps reads the same key back.
     */
    protected void saveApps(AppSelectBean... apps) {
        store().putValues(new MMKVUtils.ContentValue("SelectAppActivity_app_list",
                new Gson().toJson(new SaveAppListBean(new ArrayList<>(Arrays.asList(apps))))));
    }

    protected List<AppSelectBean> savedApps() {
        return new Gson().fromJson(store().getString("SelectAppActivity_app_list"), SaveAppListBean.class).getList();
    }

    /**
     * setup runs create, start, post-create, resume and visible. The extras are copied into the
     * intent first, and the looper is drained so that posted work has run before the activity is
     * returned.
     */
    protected static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        // Runs every task on the paused main looper that is due at the current fake time.
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the fake clock by millis and runs the tasks due meanwhile; this is how tests
        // get past timed animations and delays.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for background threads, running the main looper meanwhile. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20-second real-time limit. Each round sleeps 10 ms so other threads progress, then
        // idles so that their posted results are handled.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            idle();
        }
    }

    protected static Intent nextStarted(Activity activity) {
        // Removes and returns one recorded started intent, or null when none remain; each call
        // consumes what it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class names of every screen the activity started, the latest first. */
    protected static List<String> startedNames(Activity activity) {
        List<String> names = new ArrayList<>();
        // Loops until nextStarted gives null, which empties the record. An intent with no
        // component, such as a settings screen, is named by its action.
        for (Intent intent; (intent = nextStarted(activity)) != null; ) {
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    /** Installs an app with a launcher activity. */
    protected void installApp(String packageName, String label, int flags) {
        // Builds the package from an ApplicationInfo carrying the label and the flags, such as
        // FLAG_SYSTEM, gives it a green icon, and adds a Main activity answering MAIN with the
        // LAUNCHER category, so launcher queries find it.
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.processName = packageName;
        appInfo.nonLocalizedLabel = label;
        appInfo.flags = flags;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = appInfo;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(packageInfo);
        pm.setApplicationIcon(packageName, new ColorDrawable(Color.GREEN));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /** Lays a RecyclerView out so its rows exist as child views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Exact specs of 1080 by 4000 make the list lay out and bind every row that fits in that
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the toolbar's navigation (up or menu) button. */
    protected static void clickUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks each ImageButton among the toolbar's direct children; the navigation button is
        // one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Both overloads cast to TextView, so they throw when the id is missing or names another view
     * type.
     */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
