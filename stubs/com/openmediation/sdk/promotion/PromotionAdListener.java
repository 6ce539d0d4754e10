// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.promotion;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

public interface PromotionAdListener {
    void onPromotionAdAvailabilityChanged(boolean available);
    void onPromotionAdShowFailed(Scene scene, Error error);
    void onPromotionAdHidden(Scene scene);
    void onPromotionAdShowed(Scene scene);
    void onPromotionAdClicked(Scene scene);
}
