// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk.promotion;

public class PromotionAdRect {
    int mWidth;
    int mHeight;
    float mScaleX = 1f;
    float mScaleY = 1f;
    float mAngle;

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setScaleX(float scaleX) {
        mScaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        mScaleY = scaleY;
    }

    public void setAngle(float angle) {
        mAngle = angle;
    }
}
