// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// Showing a ready interstitial reports it shown and closed at once, and uses it up.
package com.openmediation.sdk.interstitial;

import com.openmediation.sdk.FullScreenAd;
import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public class InterstitialAd {
    private static InterstitialAdListener sListener;
    private static final FullScreenAd sAd =
            new FullScreenAd(() -> sListener.onInterstitialAdAvailabilityChanged(true));

    public static void setAdListener(InterstitialAdListener listener) {
        sListener = listener;
    }

    public static boolean isReady() {
        return sAd.isReady();
    }

    public static void fill() {
        sAd.fill(0);
    }

    public static void showAd() {
        Scene scene = new Scene();
        sAd.show(() -> {
            sListener.onInterstitialAdShowed(scene);
            sListener.onInterstitialAdClosed(scene);
        }, () -> sListener.onInterstitialAdShowFailed(scene, new Error(1, "interstitial not ready")));
    }
}
