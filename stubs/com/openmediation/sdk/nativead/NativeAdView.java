// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    View mTitleView;
    MediaView mMediaView;
    View mCallToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setTitleView(View view) {
        mTitleView = view;
    }

    public void setMediaView(MediaView view) {
        mMediaView = view;
    }

    public void setCallToActionView(View view) {
        mCallToActionView = view;
    }
}
