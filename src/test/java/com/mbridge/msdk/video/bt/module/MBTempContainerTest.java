/*
 * Checks that a change of the system music volume reaches the H5 end card only when the campaign
 * is built with true. It sets the music stream volume through AudioManager and then calls each
 * container's volumeObserver.onChange() directly. It does not wait for a content notification.
 * Four containers are checked: one built with true, one built with false, one with no container
 * view and one whose container has no card.
 */
package com.mbridge.msdk.video.bt.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MBTempContainerTest {

    @Test
    public void volumeChangesReachTheEndCardOfMraidCampaignsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Sets the music volume to 5 of max, so the expected value below is a percentage of max;
        // if max were 15, that is 5*100/15 = 33.33.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        MBridgeH5EndCardView mraidCard = new MBridgeH5EndCardView();
        MBTempContainer mraid = new MBTempContainer(new CampaignEx(true), new MBridgeContainerView(mraidCard));
        mraid.setup(context);
        mraid.volumeObserver.onChange();
        assertEquals(5 * 100.0 / max, mraidCard.getVolume(), 0.001);

        MBridgeH5EndCardView plainCard = new MBridgeH5EndCardView();
        MBTempContainer plain = new MBTempContainer(new CampaignEx(false), new MBridgeContainerView(plainCard));
        plain.setup(context);
        plain.volumeObserver.onChange();
        // For the campaign built with false, the test treats a NaN volume as meaning that no value
        // was passed to the card.
        assertTrue(Double.isNaN(plainCard.getVolume()));

        // Without an end card, or without its H5 view, the change is dropped.
        MBTempContainer noContainer = new MBTempContainer(new CampaignEx(true), null);
        // The two cases below make no assertion: the test passes as long as onChange returns
        // without throwing.
        noContainer.setup(context);
        noContainer.volumeObserver.onChange();
        MBTempContainer noCard = new MBTempContainer(new CampaignEx(true), new MBridgeContainerView(null));
        noCard.setup(context);
        noCard.volumeObserver.onChange();
    }
}
