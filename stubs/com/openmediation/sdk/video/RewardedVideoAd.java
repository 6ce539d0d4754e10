// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// Showing a ready video plays it through at once (started, ended, rewarded, closed) and uses it up.
package com.openmediation.sdk.video;

import com.openmediation.sdk.FullScreenAd;
import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public class RewardedVideoAd {
    private static RewardedVideoListener sListener;
    private static final FullScreenAd sAd =
            new FullScreenAd(() -> sListener.onRewardedVideoAvailabilityChanged(true));

    public static void setAdListener(RewardedVideoListener listener) {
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
            sListener.onRewardedVideoAdShowed(scene);
            sListener.onRewardedVideoAdStarted(scene);
            sListener.onRewardedVideoAdEnded(scene);
            sListener.onRewardedVideoAdRewarded(scene);
            sListener.onRewardedVideoAdClosed(scene);
        }, () -> sListener.onRewardedVideoAdShowFailed(scene, new Error(1, "rewarded video not ready")));
    }
}
