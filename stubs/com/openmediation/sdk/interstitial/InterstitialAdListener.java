// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.interstitial;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public interface InterstitialAdListener {
    void onInterstitialAdAvailabilityChanged(boolean available);
    void onInterstitialAdShowed(Scene scene);
    void onInterstitialAdShowFailed(Scene scene, Error error);
    void onInterstitialAdClicked(Scene scene);
    void onInterstitialAdClosed(Scene scene);
}
