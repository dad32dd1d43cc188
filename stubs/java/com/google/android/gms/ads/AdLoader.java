// Stand-in for the ad service's AdLoader: loadAd hands one plain app-install ad to the registered
// listener. Calls no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AdLoader {
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener listener;

    private AdLoader(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAppInstallAdLoaded(new NativeAppInstallAd("Stand-in ad", "A plain ad from the stand-in.", "Install"));
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener listener;

        /**
         * Context and ad unit id are ignored here; the real builder uses them to reach the ad
         * unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
