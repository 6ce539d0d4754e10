// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk;

public class InitConfiguration {
    final String mAppKey;
    final boolean mLogEnable;
    final OmAds.AD_TYPE[] mPreloadAdTypes;

    private InitConfiguration(Builder builder) {
        mAppKey = builder.mAppKey;
        mLogEnable = builder.mLogEnable;
        mPreloadAdTypes = builder.mPreloadAdTypes;
    }

    public static class Builder {
        private String mAppKey;
        private boolean mLogEnable;
        private OmAds.AD_TYPE[] mPreloadAdTypes = {};

        public Builder appKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder logEnable(boolean logEnable) {
            mLogEnable = logEnable;
            return this;
        }

        public Builder preloadAdTypes(OmAds.AD_TYPE... types) {
            mPreloadAdTypes = types;
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(this);
        }
    }
}
