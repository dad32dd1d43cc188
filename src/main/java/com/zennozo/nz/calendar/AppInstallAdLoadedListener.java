/*
 * For each loaded native app-install ad, inflates the ad_app_install_custom layout, lets
 * MyOtherAppActivity.populateAdView fill it from the ad, and places it in the fl_adplaceholder
 * frame.
 */
package com.zennozo.nz.calendar;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    final MyOtherAppActivity activity;

    AppInstallAdLoadedListener(MyOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView)activity.getLayoutInflater()
                               .inflate(R.layout.ad_app_install_custom, null);
        activity.populateAdView(ad, adView);
        // Clearing the frame first means a newly loaded ad replaces the previous one instead of
        // stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
