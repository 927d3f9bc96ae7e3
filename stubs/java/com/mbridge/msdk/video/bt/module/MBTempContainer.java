/**
 * Stand-in for the Mintegral SDK's MBTempContainer (not served here): holds what the app's
 * MBTempContainer$6 reads and wires it to a VolumeObserver. It has no anonymous or nested classes,
 * so javac makes no MBTempContainer$N class that could clash with the app's MBTempContainer$6.
 */
package com.mbridge.msdk.video.bt.module;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;
import com.mbridge.msdk.video.module.MBridgeContainerView;

public class MBTempContainer {

    public static final String TAG = "MBTempContainer";

    CampaignEx campaign;
    MBridgeContainerView endCardContainer;
    VolumeObserver volumeObserver;

    public MBTempContainer(CampaignEx campaign, MBridgeContainerView endCardContainer) {
        this.campaign = campaign;
        this.endCardContainer = endCardContainer;
    }

    public void setup(Context context) {
        volumeObserver = new VolumeObserver(context);
        volumeObserver.setListener(new MBTempContainer$6(this));
    }
}
