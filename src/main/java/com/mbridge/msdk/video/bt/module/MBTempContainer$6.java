/*
 * Relays volume readings from a VolumeObserver to the owning container, reading its campaign and
 * end-card fields anew on each change.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;

final class MBTempContainer$6 implements VolumeObserver.Listener {
   final MBTempContainer container;

   MBTempContainer$6(MBTempContainer container) {
      this.container = container;
   }

   // Forwards device volume changes to the H5 end card of MRAID campaigns.
   @Override
   public final void onVolumeChange(double volume) {
      Logger.debug(MBTempContainer.TAG, "volume is : " + volume);

      try {
         // If the end-card container or its H5 view is null, the change is dropped; a null
         // campaign throws and is caught below.
         if(this.container.campaign.isMraid() && this.container.endCardContainer != null && this.container.endCardContainer.getH5EndCardView() != null) {
            this.container.endCardContainer.getH5EndCardView().volumeChange(volume);
         }
      } catch (Exception e) {
         // Errors are only logged, so no exception reaches the observer.
         Logger.debug(MBTempContainer.TAG, e.getMessage());
      }

   }
}
