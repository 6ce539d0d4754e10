// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.banner;

import android.view.View;

import com.openmediation.sdk.utils.error.Error;

public interface BannerAdListener {
    void onBannerAdLoaded(String adId, View view);
    void onBannerAdLoadFailed(String adId, Error error);
    void onBannerAdClicked(String adId);
}
