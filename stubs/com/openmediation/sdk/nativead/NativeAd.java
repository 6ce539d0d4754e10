// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// A load hands the listener an AdInfo, or fails while the device is offline; a click on the
// registered call-to-action view is reported.
package com.openmediation.sdk.nativead;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.utils.error.Error;

public class NativeAd {
    private final Activity mActivity;
    private final String mAdId;
    private final NativeAdListener mListener;
    private boolean mDestroyed;

    public NativeAd(Activity activity, String adId, NativeAdListener listener) {
        mActivity = activity;
        mAdId = adId;
        mListener = listener;
    }

    public void loadAd() {
        OmAds.post(() -> {
            if (mDestroyed) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                mListener.onNativeAdLoadFailed(mAdId, new Error(1, "no network"));
            } else {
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
