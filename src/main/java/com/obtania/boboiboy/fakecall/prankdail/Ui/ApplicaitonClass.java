package com.obtania.boboiboy.fakecall.prankdail.Ui;

import a3.i_2;
import a3.k0_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.x7;
import com.obtania.boboiboy.fakecall.prankdail.R;

import java.util.Date;
import java.util.Objects;

import ads.task.af;
import ads.task.bf;
import ads.task.df;
import ads.task.dg;
import ads.task.he;
import ads.task.ie;
import ads.task.ne;
import ads.task.np;
import ads.task.pb;
import ads.task.pe;
import ads.task.re;
import ads.task.rl;
import ads.task.se;
import ads.task.te;
import ads.task.yf;

public class ApplicaitonClass extends Application implements Application.ActivityLifecycleCallbacks ,LifecycleObserver {

    public  AppOpenAdManager appOpenAdManager;

    public Activity currentActivity;
    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity is frozen while an app open ad is on screen, so the activity recorded is
        // the one that was in front before the ad.
        if (!appOpenAdManager.isShowingAd()) {
            currentActivity = activity;
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();

        x2.c_2 initializationListener = new x2.c_2() {

            @Override
            public void a(x2.b_2 initializationStatus) {
            }
        };
        // Initialize the mobile ads SDK once per process.
        i9 settingManager = i9.b();
        // Holding settingManager.b makes the check of d and e and the setting of d one step, so
        // concurrent callers cannot both start initialization.
        synchronized (settingManager.b) {
            // Initialization has already begun, so the listener is only queued with the others.
            if (settingManager.d) {
                i9.b().a.add(initializationListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // d is set before any work, so a call arriving during initialization takes the
                // queueing branch above.
                settingManager.d = true;
                i9.b().a.add(initializationListener);
                try {
                    if (rl.b == null) {
                        rl.b = new rl();
                    }
                    rl.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.p2(new df(settingManager));
                    settingManager.c.J2(new wc());
                    settingManager.c.d0();
                    settingManager.c.n2(null, new t3.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    Objects.requireNonNull(settingManager.f);
                    dg.c(this);
                    yf<Boolean> initializationFlag = dg.n3;
                    // The fallback ci is installed and the listener posted to np.b only when the
                    // flag is false and c() does not end in "0".
                    if (!te.d.c.a(initializationFlag).booleanValue() && !settingManager.c().endsWith("0")) {
                        k0_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new ci(settingManager);
                        np.b.post(new i_2(settingManager, initializationListener));
                    }
                } catch (RemoteException e) {
                    k0_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // onActivityStarted and onMoveToForeground dereference appOpenAdManager, so they must not
        // run before this assignment.
        appOpenAdManager = new AppOpenAdManager();
        // If you use Lifecycle:
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);

    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(
                currentActivity,
                new ForegroundAdStateListener(appOpenAdManager));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    /**
     * Interface definition for a callback to be invoked when a next ad succeeds or fails.
     */
    public interface AdStateListener {

    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public class AppOpenAdManager {

        // Log tag.
        private static final String LOG_TAG = "AppOpenAdManager";

        // The app open ad loaded from AdMob.
        public v2.a_2 ad = null;
        // Whether an ad is currently being loaded.
        public boolean isLoading = false;
        // Whether the ad is currently being shown.
        public boolean isShowingAd = false;
        // The time the ad was loaded.
        public long loadTime = 0;

        /**
         * Constructor
         */
        public AppOpenAdManager() {

        }
        /**
         * Utility method to check if ad has expired.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: loaded three hours ago gives 10,800,000 ms, under 4 × 3,600,000 =
            // 14,400,000, so true. With loadTime still 0 the difference is huge and the result is
            // false.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        public final boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable, so the next fetchAd replaces it.
            return ad != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /** Request an ad if available. */
        public final void fetchAd() {
            // Have unused ad, no need to fetch another.
            if (isLoading || isAdAvailable()) {
                // Returning while isLoading is true keeps a second request from running alongside
                // the first.
                return;
            }

            // Set before the asynchronous load; both callbacks below clear it, as does a request
            // that could not be sent.
            isLoading = true;
            af requestBuilder = new af();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            bf request = new bf(requestBuilder);
            Context context = getApplicationContext();
            String adUnitId = getResources().getString(R.string.admob_app_open);
            v2.a_2.a_3 loadCallback = new v2.a_2.a_3() {
                @Override
                public void a(e_2 loadAdError) {
                            // Handle the error.
                            isLoading = false;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.b);
                }
                @Override
                public void b(Object loadedAd) {
                    ad = (v2.a_2) loadedAd;
                    isLoading = false;
                    // Stamping the load time starts the four-hour window checked by isAdAvailable.
                    loadTime = (new Date()).getTime();
                    Log.d(LOG_TAG, "onAdLoaded.");

                }

            };
            // Load the app open ad for the configured ad unit.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            wc adapterCreator = new wc();
            he requestConverter = he.a;
            try {
                ie sizeParcel = ie.l();
                re clientFactory = se.f.b;
                Objects.requireNonNull(clientFactory);
                x7 adManager = (x7) new pe(clientFactory, context, sizeParcel, adUnitId, adapterCreator, 1).d(context, false);
                ne orientationParcel = new ne(1);
                if (adManager != null) {
                    adManager.l3(orientationParcel);
                    adManager.p3(new pb(loadCallback, adUnitId));
                    adManager.i1(requestConverter.a(context, request));
                } else {
                    isLoading = false;
                }
            } catch (RemoteException e) {
                isLoading = false;
                k0_2.l("#007 Could not call remote method.", e);
            }
        }

        /** Shows the ad if one isn't already showing. */
        public void showAdIfAvailable(final Activity activity,
                                      final ApplicaitonClass. AdStateListener onShowAdListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // A missing or expired ad starts a load and nothing is shown now; the new ad can
                // show on a later foreground event.
                fetchAd();
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");
            // The callback is attached before ad.b so events raised while showing reach it.
            ad.a(
                    new AppOpenAdFullScreenCallback(this,onShowAdListener,activity));
            // Marked as showing before ad.b runs, so a foreground event during display returns
            // early above.
            isShowingAd = true;
            ad.b(activity);
        }

      public  boolean isShowingAd(){
            return isShowingAd ;
          }
    }
}
