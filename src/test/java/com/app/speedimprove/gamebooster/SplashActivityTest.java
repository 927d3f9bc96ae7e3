/*
 * Checks the splash screen's two paths and what it resets in the MMKV store. A first-time user
 * sees the consent layout and must tick the checkbox before login opens MainActivity. A returning
 * user is marked by MainActivity writing user_is_first, and the splash then opens MainActivity by
 * itself after a delay. A third test checks which stored option values the splash resets.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.speedimprove.gamebooster.ui.MainActivity;
import com.app.speedimprove.gamebooster.ui.SplashActivity;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    @Test
    public void newUserMustTickTheConsentBeforeMain() {
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.newUserLay).getVisibility());

        // Login without the tick must show the "please" toast, start nothing and keep the splash
        // open.
        splash.findViewById(R.id.login).performClick();
        assertEquals(app.getString(R.string.please), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(splash));
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.checkbox).performClick();
        splash.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserGoesToMainAfterOneSecond() throws Exception {
        // MainActivity marks the user as returning.
        start(MainActivity.class, null);
        // Starting MainActivity first is what sets user_is_first to 1, so the next splash treats
        // the user as returning.
        assertEquals(1, store().getInt("user_is_first"));

        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(View.GONE, splash.findViewById(R.id.newUserLay).getVisibility());
        // Nothing is started at once; the move to MainActivity happens only after the wait below.
        assertNull(nextStarted(splash));
        await(splash::isFinishing);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashResetsTheFeatureTimesButNotBattery() {
        MMKVUtils store = store();
        store.putValues(new MMKVUtils.ContentValue("TIME_OPTION_GAME", 5L),
                new MMKVUtils.ContentValue("TIME_OPTION_BATTERY", 7L));
        start(SplashActivity.class, null);
        // After the splash starts, the game time must be 0 and the game option -1, while the
        // battery time keeps its earlier value of 7.
        assertEquals(0, store.getLong("TIME_OPTION_GAME"));
        assertEquals(-1, store.getInt("USER_OPTION_GAME"));
        assertEquals(7, store.getLong("TIME_OPTION_BATTERY"));
    }
}
