// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// A load hands the listener a plain view of the banner's size.
package com.openmediation.sdk.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.openmediation.sdk.OmAds;

public class BannerAd {
    private final String mAdId;
    private final BannerAdListener mListener;
    private AdSize mAdSize = AdSize.BANNER;
    private boolean mDestroyed;

    public BannerAd(String adId, BannerAdListener listener) {
        mAdId = adId;
        mListener = listener;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void loadAd() {
        OmAds.post(() -> {
            if (mDestroyed) {
                return;
            }
            Activity activity = OmAds.getActivity();
            float density = activity.getResources().getDisplayMetrics().density;
            int width = (int) (mAdSize.mWidthDp * density);
            int height = (int) (mAdSize.mHeightDp * density);
            View view = new View(activity);
            view.setMinimumWidth(width);
            view.setMinimumHeight(height);
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            view.setBackgroundColor(Color.rgb(0xF9, 0xA8, 0x25));
            view.setOnClickListener(v -> mListener.onBannerAdClicked(mAdId));
            mListener.onBannerAdLoaded(mAdId, view);
        }, 0);
    }

    public void destroy() {
        mDestroyed = true;
    }
}
