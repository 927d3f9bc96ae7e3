/*
 * Checks each row of the settings list by tapping it on a freshly started SettingActivity and then
 * following what the tap starts. The tests use rows 0 to 3 as share, rate, privacy policy and
 * about us. Robolectric records a started activity but does not launch it, so each test reads the
 * intent from nextStarted. The tests that go further start the target activity themselves.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.speedimprove.gamebooster.ui.AboutUsActivity;
import com.app.speedimprove.gamebooster.ui.PrivacyPolicyActivity;
import com.app.speedimprove.gamebooster.ui.SettingActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    /**
     * Each call starts a new SettingActivity. The list is laid out first so its rows exist as
     * children. A position past the last laid-out row gives a null child, and the click then
     * throws.
     */
    private static SettingActivity tapRow(int position) {
        SettingActivity setting = start(SettingActivity.class, null);
        RecyclerView list = laidOut(setting.findViewById(R.id.recyclerView));
        list.getChildAt(position).performClick();
        return setting;
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent share = nextStarted(tapRow(0));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=com.app.speedimprove.gamebooster"));
    }

    @Test
    public void rateOpensTheStarPopupThenTheStore() {
        SettingActivity setting = tapRow(1);
        // The tap on the rate row must have opened the star popup, because the test takes
        // whichever dialog was shown last.
        Dialog popup = ShadowDialog.getLatestDialog();
        // Confirming in the popup must both start the store intent and dismiss the popup; the two
        // asserts below check both results.
        popup.findViewById(R.id.sure).performClick();
        Intent market = nextStarted(setting);
        assertEquals("market://details?id=com.app.speedimprove.gamebooster", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
        assertFalse(popup.isShowing());
    }

    @Test
    public void privacyPolicyLoadsThePolicyInItsContainer() {
        // Only the intent's target class is checked here. The policy activity is then started
        // separately, because the tap does not launch it.
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(tapRow(2)).getComponent().getClassName());
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, null);
        ViewGroup container = policy.findViewById(R.id.container);
        // The cast expects the container's first child to be the refresh layout that wraps the
        // WebView; any other first child fails with ClassCastException.
        TwinklingRefreshLayout web = (TwinklingRefreshLayout) container.getChildAt(0);
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("https://privacy-policy.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aboutUsShowsTheVersionAndTheIconViewer() throws Exception {
        assertEquals(AboutUsActivity.class.getName(), nextStarted(tapRow(3)).getComponent().getClassName());
        AboutUsActivity about = start(AboutUsActivity.class, null);
        // The version text must read "V:" followed by the version name, exactly "V:1.1.0".
        assertEquals("V:1.1.0", text(about, R.id.appVersionCode));
        about.findViewById(R.id.appIcon).performClick();
        // The icon tap must show a dialog, and its image is looked for in that dialog's decor
        // view.
        ViewGroup viewer = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImageView image = findImage(viewer);
        // The test waits because the image may be set after the click returns. If findImage found
        // no ImageView, image is null and this check throws.
        await(() -> image.getDrawable() != null);
    }

    /**
     * Depth-first, pre-order search that returns the first ImageView it meets, or null if the tree
     * has none. A child that is an ImageView is returned before any deeper ViewGroup is searched.
     */
    private static ImageView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageView) {
                return (ImageView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                ImageView found = findImage((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
