// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
// Loads answer on the main looper (no fill when AppLovinStandIn.fillLoads is false); a shown ad
// reports displayed, then hidden, as if the user closed it. Listeners are read when an answer runs.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinStandIn;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fill = AppLovinStandIn.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
