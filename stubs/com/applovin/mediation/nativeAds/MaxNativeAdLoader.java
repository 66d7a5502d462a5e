// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
// A load answers on the main looper with the caller's view (no fill when AppLovinStandIn.fillLoads
// is false). No revenue is ever reported.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinStandIn;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        boolean fill = AppLovinStandIn.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                MaxAd ad = () -> adUnitId;
                listener.onNativeAdLoaded(view, ad);
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public void destroy(MaxAd ad) {
        Log.d("MaxNativeAdLoader", "destroyed " + ad);
    }
}
