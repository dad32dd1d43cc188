// Stand-in for the ad service's app-install ad: plain texts and a video controller.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd {
    private final String headline, body, callToAction;
    private final VideoController videoController = new VideoController();

    /**
     * Public constructor here; the real ad class is abstract and is built only by the ad service.
     */
    public NativeAppInstallAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
