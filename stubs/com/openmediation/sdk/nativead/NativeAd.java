// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// A load hands the listener an AdInfo; a click on the registered call-to-action view is reported.
package com.openmediation.sdk.nativead;

import android.app.Activity;

import com.openmediation.sdk.OmAds;

public class NativeAd {
    private final String mAdId;
    private final NativeAdListener mListener;
    private boolean mDestroyed;

    public NativeAd(Activity activity, String adId, NativeAdListener listener) {
        mAdId = adId;
        mListener = listener;
    }

    public void loadAd() {
        OmAds.post(() -> {
            if (!mDestroyed) {
                mListener.onNativeAdLoaded(mAdId, new AdInfo("Stand-in native ad", "Install"));
            }
        }, 0);
    }

    public void registerNativeAdView(NativeAdView view) {
        view.mCallToActionView.setOnClickListener(v -> mListener.onNativeAdClicked(mAdId));
    }

    public void destroy() {
        mDestroyed = true;
    }
}
