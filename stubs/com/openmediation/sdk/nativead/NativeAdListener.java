// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.nativead;

import com.openmediation.sdk.utils.error.Error;

public interface NativeAdListener {
    void onNativeAdLoaded(String adId, AdInfo adInfo);
    void onNativeAdLoadFailed(String adId, Error error);
    void onNativeAdClicked(String adId);
}
