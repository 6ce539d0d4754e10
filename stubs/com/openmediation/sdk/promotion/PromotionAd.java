// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
// The promotion is always there to show: a plain view placed by the rect, until it is hidden.
package com.openmediation.sdk.promotion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.utils.model.Scene;

public class PromotionAd {
    private static PromotionAdListener sListener;
    private static View sView;

    public static void setAdListener(PromotionAdListener listener) {
        sListener = listener;
    }

    public static boolean isReady() {
        return true;
    }

    public static void showAd(Activity activity, PromotionAdRect rect) {
        hideAd();
        Scene scene = new Scene();
        sView = new View(activity);
        sView.setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
        sView.setScaleX(rect.mScaleX);
        sView.setScaleY(rect.mScaleY);
        sView.setRotation(rect.mAngle);
        sView.setOnClickListener(v -> sListener.onPromotionAdClicked(scene));
        activity.addContentView(sView, new FrameLayout.LayoutParams(rect.mWidth, rect.mHeight));
        OmAds.post(() -> sListener.onPromotionAdShowed(scene), 0);
    }

    public static void hideAd() {
        if (sView != null) {
            ((ViewGroup) sView.getParent()).removeView(sView);
            sView = null;
            OmAds.post(() -> sListener.onPromotionAdHidden(new Scene()), 0);
        }
    }
}
