/*
 * Receives ad video lifecycle callbacks; its one override, onVideoEnd, only calls the
 * VideoController.VideoLifecycleCallbacks behaviour it inherits.
 */
package com.zennozo.nz.calendar;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final MyOtherAppActivity activity;

    VideoLifecycleListener(MyOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
