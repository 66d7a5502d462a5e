package ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialManager {


    /**
     * Shows the shared AppLovin interstitial only if it is loaded. Otherwise callback.invoke() runs at
     * once, so the caller never waits on a missing ad.
     */
    public static final void showInterstitial(final Activity activity, final Function0<Unit> callback) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            if (interstitialAd != null) {

                // Set after showAd(), replacing InterstitialAdListener. From here callback.invoke()
                // runs when the ad closes or fails to display. Both put InterstitialAdListener back
                // before the reload, so the callback runs once.
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(@NotNull MaxAd maxAd) {
                        Log.d(TAG, "onAdLoaded: " + maxAd.getAdUnitId());
                        // Reset retry attempt
                        retryAttempts = 0;
                    }

                    @Override
                    public void onAdLoadFailed(@NotNull String s, @NotNull MaxError maxError) {
                        Log.d(TAG, "onAdLoadFailed: ");
                        // The counter is shared with InterstitialAdListener. For example, three
                        // straight failures give 2^3 = 8 s, and the wait is capped at 64 s.
                        retryAttempts++;
                        // Exponential backoff, capped at 2^6 seconds
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempts)));

                        new Handler().postDelayed(DelayedReloadTask.INSTANCE, delayMillis);
                        // Runs right after the retry is scheduled, so the caller moves on without
                        // waiting for the reload.
                        callback.invoke();
                    }

                    @Override
                    public void onAdDisplayed(@NotNull MaxAd maxAd) {
                        Log.d(TAG, "onAdDisplayed: ");
                    }

                    @Override
                    public void onAdHidden(@NotNull MaxAd maxAd) {
                        Log.d(TAG, "onAdHidden: ");
                        // The next load starts before callback.invoke(), so it is already underway when
                        // the caller continues.
                        if (interstitialAd != null) {
                            interstitialAd.setListener(new InterstitialAdListener());
                            interstitialAd.loadAd();
                        }
                        callback.invoke();
                    }

                    @Override
                    public void onAdClicked(@NotNull MaxAd maxAd) {
                        Log.d(TAG, "onAdClicked: ");
                    }

                    @Override
                    public void onAdDisplayFailed(@NotNull MaxAd maxAd, @NotNull MaxError maxError) {
                        Log.d(TAG, "onAdDisplayFailed: ");
                        if (interstitialAd != null) {
                            interstitialAd.setListener(new InterstitialAdListener());
                            interstitialAd.loadAd();
                        }
                        callback.invoke();
                    }
                });
            }
            Log.d(TAG, "showMaxInter: ");
        } else {
            callback.invoke();
        }
    }

    static final String TAG = "InterstitialManager";

    @Nullable
    public static MaxInterstitialAd interstitialAd;
    /**
     * Held as a double so Math.pow and Math.min take it directly. It counts consecutive failed
     * loads and returns to 0 on success.
     */
    public static double retryAttempts = 0.0;

}
