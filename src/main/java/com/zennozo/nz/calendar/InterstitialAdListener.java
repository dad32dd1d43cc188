/*
 * When the ad closes, sets the activity's exitDisabled flag, then shows the rate dialog if
 * exitAfterAd is set, or else saves the event if saveAfterAd is set.
 */
package com.zennozo.nz.calendar;

import com.google.android.gms.ads.AdListener;

// Interstitial Ad listener
class InterstitialAdListener extends AdListener{

    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
    }
    @Override
    public void onAdClosed() {
        activity.exitDisabled = true;
        if (activity.exitAfterAd){
            activity.showRateDialog();
        }
        else if (activity.saveAfterAd){
            activity.saveEvent();
        }
    }
}
