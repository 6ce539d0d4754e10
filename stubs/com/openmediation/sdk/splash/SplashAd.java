// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// A load is reported loaded; showing reports the splash shown and then dismissed.
package com.openmediation.sdk.splash;

import android.app.Activity;

import com.openmediation.sdk.OmAds;

public class SplashAd {
    private static SplashAdListener sListener;

    /**
     * placementId is ignored: the listener set last gets the events of every placement.
     */
    public static void setSplashAdListener(String placementId, SplashAdListener listener) {
        sListener = listener;
    }

    public static void loadAd(String placementId) {
        OmAds.post(() -> sListener.onSplashAdLoaded(placementId), 0);
    }

    public static void showAd(Activity activity, String placementId) {
        OmAds.post(() -> {
            sListener.onSplashAdShowed(placementId);
            sListener.onSplashAdDismissed(placementId);
        }, 0);
    }
}
