package com.zennozo.nz.calendar;

class AdLoadRunnable implements Runnable {

    final NoteSaveClickListener parent;

    AdLoadRunnable(NoteSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // With an ad loaded, saveEvent is not called here, and saveAfterAd is set before the ad
        // shows.
        if (this.parent.activity.interstitialAd.isLoaded()) {
            this.parent.activity.saveAfterAd = true;
            this.parent.activity.showInterstitial();
        } else {
            this.parent.activity.saveEvent();
        }
    }

}
