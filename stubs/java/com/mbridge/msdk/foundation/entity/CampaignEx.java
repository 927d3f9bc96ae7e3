/** Stand-in for the Mintegral SDK's CampaignEx (not served here): only says whether the campaign is MRAID. */
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {

    private final boolean mraid;

    public CampaignEx(boolean mraid) {
        this.mraid = mraid;
    }

    public boolean isMraid() {
        return mraid;
    }
}
