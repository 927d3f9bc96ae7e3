/** Stand-in for the Mintegral SDK's VolumeObserver (not served here): reports the music volume as a percentage. */
package com.mbridge.msdk.mbsignalcommon.mraid;

import android.content.Context;
import android.media.AudioManager;

public class VolumeObserver {

    public interface Listener {
        void onVolumeChange(double volume);
    }

    private final Context context;
    private Listener listener;

    public VolumeObserver(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reports the current STREAM_MUSIC volume as a percentage of its maximum. */
    public void onChange() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (listener != null) {
            listener.onVolumeChange(current * 100.0 / max);
        }
    }
}
