// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
// Only the layout is kept: the stand-in view binds no ad assets, so the view ids go unused.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    public final int layoutId;

    private MaxNativeAdViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static final class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(layoutId);
        }
    }
}
