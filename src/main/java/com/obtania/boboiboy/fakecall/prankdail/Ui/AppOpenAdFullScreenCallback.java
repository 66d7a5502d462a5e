package com.obtania.boboiboy.fakecall.prankdail.Ui;

import android.app.Activity;
import android.util.Log;

/**
 * Follows one app-open ad on screen: once it is closed or fails to show, the ad is used up, so it
 * is cleared and the next one is fetched.
 */
public class AppOpenAdFullScreenCallback extends t2.i_2 {
    public final ApplicaitonClass.AppOpenAdManager manager;
    public final ApplicaitonClass.AdStateListener listener;
    public final Activity activity;

    public AppOpenAdFullScreenCallback(ApplicaitonClass.AppOpenAdManager manager,
                                       ApplicaitonClass.AdStateListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    // Full-screen content was dismissed
    @Override
    public void a() {
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        done();
    }

    // Full-screen content failed to show
    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent.");
        done();
    }

    // Full-screen content was shown
    @Override
    public void c() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    private void done() {
        manager.ad = null;
        manager.isShowingAd = false;
        manager.fetchAd();
    }
}
