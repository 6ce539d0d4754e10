// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// Every listener call is posted to the main thread, so it arrives after the call that caused it.
package com.openmediation.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.video.RewardedVideoAd;

public class OmAds {
    public enum AD_TYPE { NONE, REWARDED_VIDEO, INTERSTITIAL }

    /** How long a used-up ad takes to be ready again, as a network's next fill would. */
    public static final long REFILL_MILLIS = 1000;
    private static Activity sActivity;

    public static void init(Activity activity, InitConfiguration configuration, InitCallback callback) {
        sActivity = activity;
        if (configuration.mLogEnable) {
            Log.d("OmAds", "init " + configuration.mAppKey);
        }
        post(callback::onSuccess, 0);
        for (AD_TYPE type : configuration.mPreloadAdTypes) {
            if (type == AD_TYPE.REWARDED_VIDEO) {
                RewardedVideoAd.fill();
            } else if (type == AD_TYPE.INTERSTITIAL) {
                InterstitialAd.fill();
            }
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
