/** Stand-in for the Mintegral SDK's MBridgeContainerView (not served here): holds the H5 end card view. */
package com.mbridge.msdk.video.module;

public class MBridgeContainerView {

    private final MBridgeH5EndCardView h5EndCardView;

    public MBridgeContainerView(MBridgeH5EndCardView h5EndCardView) {
        this.h5EndCardView = h5EndCardView;
    }

    public MBridgeH5EndCardView getH5EndCardView() {
        return h5EndCardView;
    }
}
