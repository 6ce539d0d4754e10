package android.support.v4.internal.view;

import zalvaza.MainActivity;
import zalvaza.OMProxy;
import zalvaza.ad.OMAdManager;

/**
 * Shows the splash ad at launch, on the ad manager that the proxy holds: the SDK's listeners are
 * static, so a second manager would take them over.
 */
public class ShowAdView {
    public ShowAdView(MainActivity activity) {
        // MainActivity.mProxy must already hold an OMProxy here, or this cast throws.
        OMAdManager adManager = ((OMProxy) MainActivity.mProxy).omAdManager;
        adManager.SetSplashAdListener();
        adManager.ShowSplashAd();
    }
}
