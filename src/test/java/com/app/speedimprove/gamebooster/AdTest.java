/*
 * Robolectric tests of the ad caps and ad placements. config saves an AdConfigModel and makes
 * AdManager read it. Each test then clicks ad views, checks the day's click records that MMKVUtil
 * stores, and relaunches screens to see an ad withheld once its cap is reached. Further tests
 * cover how large a share of taps AdFrameLayout lets through, the interstitial listener, fetching
 * the config from a MockWebServer, and analytics events read back from the log. Every test starts
 * from the singletons AppTest clears.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNativeAdView;
import com.app.speedimprove.gamebooster.adutil.AdConstant;
import com.app.speedimprove.gamebooster.adutil.AdManager;
import com.app.speedimprove.gamebooster.adutil.MMKVUtil;
import com.app.speedimprove.gamebooster.model.AdClickRecordModel;
import com.app.speedimprove.gamebooster.model.AdConfigModel;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.ui.FinishActivity;
import com.app.speedimprove.gamebooster.ui.MainActivity;
import com.app.speedimprove.gamebooster.ui.SettingActivity;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;
import com.app.speedimprove.gamebooster.view.AdFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdTest extends AppTest {

    /**
     * Saves the three caps through MMKVUtil first and only then calls initAdConfig, so the manager
     * is initialised after the new config is stored.
     */
    private static void config(int interFinish, int nativeFinish, int nativeMain) {
        AdConfigModel config = new AdConfigModel();
        config.setInterFinish(interFinish);
        config.setNativeFinish(nativeFinish);
        config.setNativeMain(nativeMain);
        MMKVUtil.saveAdConfig(config);
        AdManager.getInstance().initAdConfig();
    }

    /**
     * Looks only at the owner's own class, so a field declared in a superclass throws
     * NoSuchFieldException instead of being found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Stamps all four feature times with now, which leaves the finish list with nothing but the ad
     * row. It then opens FinishActivity with the QUICK tag and polls through await until the
     * toolbar becomes visible.
     */
    private FinishActivity freshFinish() throws Exception {
        long now = System.currentTimeMillis();
        store().putValues(new MMKVUtils.ContentValue("TIME_OPTION_QUICK", now),
                new MMKVUtils.ContentValue("TIME_OPTION_COOL", now),
                new MMKVUtils.ContentValue("TIME_OPTION_GAME", now),
                new MMKVUtils.ContentValue("TIME_OPTION_BATTERY", now));
        Bundle extras = new Bundle();
        extras.putString("GET_FINISH_TAG", "QUICK");
        FinishActivity finish = start(FinishActivity.class, extras);
        await(() -> finish.findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
        return finish;
    }

    @Test
    public void mainNativeAdCountsClicksUntilTheMainCap() {
        // Main cap of 2: the install button makes the first record and the title click the second,
        // so the relaunched MainActivity is expected to hide its ad frame.
        config(5, 5, 2);
        saveApps(new AppSelectBean(1, "Alpha", "com.example.alpha", 1));
        MainActivity main = start(MainActivity.class, null);
        AdFrameLayout frame = main.findViewById(R.id.adFrameLayout);
        ATNativeAdView adView = (ATNativeAdView) frame.getChildAt(0);
        // the frame is as wide as loadNativeAd sizes the ad
        assertEquals(adView.getLayoutParams().width, frame.getWidth());
        // One click on the install button must leave exactly one main record.
        adView.findViewById(R.id.native_ad_install_btn).performClick();
        assertEquals(1, MMKVUtil.getAdClickRecord().getNativeMainClickRecord().size());
        // the close control, scrolled into view, is drawn whole
        View close = adView.getChildAt(adView.getChildCount() - 1);
        // Passing immediate as true asks for the scroll at once, so the visible rect below is
        // measured after it.
        close.requestRectangleOnScreen(new Rect(0, 0, close.getWidth(), close.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(close.getGlobalVisibleRect(shown));
        assertEquals(close.getWidth(), shown.width());
        // Closing must empty the frame, yet the detached adView still takes the title click below,
        // which brings the count to the cap.
        close.performClick();
        assertEquals(0, frame.getChildCount());

        adView.findViewById(R.id.native_ad_title).performClick();
        MainActivity again = start(MainActivity.class, null);
        assertEquals(View.GONE, again.findViewById(R.id.adFrameLayout).getVisibility());
    }

    @Test
    public void finishNativeAdRowCountsClicksUntilTheFinishCap() throws Exception {
        // Finish cap of 1: one click on the ad description reaches it, so the next finish screen
        // must hold no rows at all, not even the ad row.
        config(5, 1, 5);
        FinishActivity finish = freshFinish();
        // With every time fresh, child 0 is the ad row; laidOut makes that row exist as a view.
        View adRow = laidOut(finish.findViewById(R.id.recyclerView)).getChildAt(0);
        ViewGroup placeholder = adRow.findViewById(R.id.fl_adplaceholder);
        placeholder.findViewById(R.id.native_ad_desc).performClick();
        assertEquals(1, MMKVUtil.getAdClickRecord().getNativeFinishClickRecord().size());

        FinishActivity again = freshFinish();
        assertEquals(0, again.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void capsCountOnlyTodaysClicksAndNeedAConfig() {
        // One day back, so both stored clicks fall outside today.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        AdClickRecordModel record = new AdClickRecordModel();
        record.setInterFinishClickRecord(new ArrayList<>(Arrays.asList(yesterday, yesterday)));
        record.setNativeFinishClickRecord(new ArrayList<>());
        record.setNativeMainClickRecord(new ArrayList<>());
        MMKVUtil.saveAdClickRecord(record);
        AdManager manager = AdManager.getInstance();
        // Before any config is saved, the inter cap must stay off even with three clicks recorded.
        manager.interFinishClicked();
        assertFalse("no config, no cap", manager.isInterFinishLimited());

        config(2, 5, 5);
        // Cap of 2: only today's single click counts, and 1 < 2. The stored list then holds one
        // entry, so the two old ones were dropped from storage.
        assertFalse(manager.isInterFinishLimited());
        assertEquals(1, MMKVUtil.getAdClickRecord().getInterFinishClickRecord().size());
        // A second click today makes 2, which reaches the cap of 2.
        manager.interFinishClicked();
        assertTrue(manager.isInterFinishLimited());
    }

    @Test
    public void adFrameLetsTheConfiguredShareOfTapsThrough() {
        // Sets the location attribute as a layout file would, once to main and once to finish.
        AdFrameLayout main = new AdFrameLayout(app, Robolectric.buildAttributeSet().addAttribute(R.attr.location, "main").build());
        AdFrameLayout finish = new AdFrameLayout(app, Robolectric.buildAttributeSet().addAttribute(R.attr.location, "finish").build());
        // With no config saved, all 1000 taps must pass.
        assertEquals(1000, passed(main));

        AdConfigModel config = new AdConfigModel();
        config.setNativeMainClick(30);
        config.setNativeFinishClick(100);
        MMKVUtil.saveAdConfig(config);
        // A share of 30 on main should pass about 300 of 1000 taps; the test accepts anything from
        // 201 to 419. A share of 100 on finish passes all of them.
        int mainPassed = passed(main);
        assertTrue("passed " + mainPassed, mainPassed > 200 && mainPassed < 420);
        assertEquals(1000, passed(finish));
    }

    /**
     * Sends 1000 ACTION_UP events straight to onInterceptTouchEvent and counts those not
     * intercepted, which go on to the children. Each event is recycled after use.
     */
    private static int passed(AdFrameLayout frame) {
        int passed = 0;
        for (int i = 0; i < 1000; i++) {
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
            if (!frame.onInterceptTouchEvent(up)) {
                passed++;
            }
            up.recycle();
        }
        return passed;
    }

    @Test
    public void interstitialShowsBeforeTheListUnlessLimited() throws Exception {
        // Loaded before the finish screen opens. The listener field read by reflection is non-null
        // only if the screen attached one when showing the ad.
        TopOnAdManager.getInstance().loadInterstitialAd();
        freshFinish();
        Object interstitial = field(TopOnAdManager.getInstance(), "mInterstitialAd");
        ATInterstitialListener shown = (ATInterstitialListener) field(interstitial, "listener");
        assertNotNull(shown);
        // Calling the clicked callback must record one interstitial click.
        shown.onInterstitialAdClicked(null);
        assertEquals(1, MMKVUtil.getAdClickRecord().getInterFinishClickRecord().size());

        // That click already meets a cap of 1. Clearing the manager's static instance forces a new
        // manager and a new ad, whose listener must then stay null.
        config(1, 5, 5);
        Field instance = TopOnAdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        TopOnAdManager.getInstance().loadInterstitialAd();
        freshFinish();
        assertNull(field(field(TopOnAdManager.getInstance(), "mInterstitialAd"), "listener"));
    }

    @Test
    public void mainFetchesTheAdConfigAndIgnoresABodyThatIsNotJson() throws Exception {
        // The server answers in order: a JSON config first, then a body that is not JSON.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"interFinish\":1,\"nativeFinish\":3,\"nativeMain\":0}"));
        server.enqueue(new MockResponse().setBody("not json"));
        server.start();
        // Replaces the closed-port address that AppTest sets, so MainActivity fetches from this
        // server.
        AdConstant.adConfigUrl = server.url("/config.json").toString();
        start(MainActivity.class, null);
        // nativeMain 0 means zero clicks already meet the main cap, so this becomes true once the
        // fetched config is applied.
        await(() -> AdManager.getInstance().isNativeMainLimited());
        assertEquals(3, MMKVUtil.getAdConfig().getNativeFinish());

        start(MainActivity.class, null);
        // takeRequest blocks until each request arrives, confirming the first path and that a
        // second fetch was made.
        assertEquals("/config.json", server.takeRequest().getPath());
        server.takeRequest();
        // Gives the non-JSON reply time to be handled; the stored nativeFinish of 3 must survive
        // it.
        Thread.sleep(500);
        assertEquals(3, MMKVUtil.getAdConfig().getNativeFinish());
        server.shutdown();
    }

    @Test
    public void screensAndClicksLogTheirAnalyticsEvents() {
        // The log must hold exactly view_home and then click_cpu_cooler with entrance_home.
        // Opening SettingActivity therefore adds no event.
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.cool).performClick();
        start(SettingActivity.class, null);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        assertEquals(Arrays.asList("logEvent view_home Bundle[{}]",
                "logEvent click_cpu_cooler Bundle[{entrance=entrance_home}]"), events);
    }
}
