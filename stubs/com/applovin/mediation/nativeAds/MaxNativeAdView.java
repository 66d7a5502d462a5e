// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
// Inflates the binder's layout into itself; no ad assets are bound.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }
}
