package com.zennozo.nz.calendar;

// Shows the interstitial ad if it has loaded
class ShowAdRunnable implements Runnable{

    final MainActivity activity;

    ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Shows nothing if the ad hasn't loaded; nothing here retries later.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
