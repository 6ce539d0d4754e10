// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// The fill of a full-screen ad: ready once filled, used up when shown, filled again a moment later.
package com.openmediation.sdk;

public class FullScreenAd {
    private final Runnable mOnAvailable;
    private boolean mReady;

    public FullScreenAd(Runnable onAvailable) {
        mOnAvailable = onAvailable;
    }

    public boolean isReady() {
        return mReady;
    }

    public void fill(long delayMillis) {
        OmAds.post(() -> {
            mReady = true;
            mOnAvailable.run();
        }, delayMillis);
    }

    /** Plays a ready ad through and fills again after it; reports the failure of one not ready. */
    public void show(Runnable play, Runnable showFailed) {
        if (!mReady) {
            OmAds.post(showFailed, 0);
            return;
        }
        mReady = false;
        OmAds.post(() -> {
            play.run();
            fill(OmAds.REFILL_MILLIS);
        }, 0);
    }
}
