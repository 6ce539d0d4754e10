// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.nativead;

public class AdInfo {
    private final String mTitle;
    private final String mCallToActionText;

    AdInfo(String title, String callToActionText) {
        mTitle = title;
        mCallToActionText = callToActionText;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCallToActionText() {
        return mCallToActionText;
    }
}
