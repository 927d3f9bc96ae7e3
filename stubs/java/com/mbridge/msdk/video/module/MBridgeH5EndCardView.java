/** Stand-in for the Mintegral SDK's MBridgeH5EndCardView (not served here): keeps the last volume it was told. */
package com.mbridge.msdk.video.module;

public class MBridgeH5EndCardView {

    private double volume = Double.NaN;

    public void volumeChange(double volume) {
        this.volume = volume;
    }

    /** The last volume passed to volumeChange, NaN before any call. */
    public double getVolume() {
        return volume;
    }
}
