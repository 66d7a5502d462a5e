/*
 * Default listener for the shared AppLovin interstitial. It resets the retry counter on a
 * successful load and schedules a delayed retry on a failed one. It starts a new load after the ad
 * is hidden or fails to display, so an ad is kept loading between shows.
 */
package ads.loader;

import static ads.loader.InterstitialManager.interstitialAd;
import static ads.loader.InterstitialManager.retryAttempts;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdListener implements MaxAdListener {
    @Override
    public void onAdLoaded(@NotNull MaxAd maxAd) {
        Log.d(InterstitialManager.TAG, "onAdLoaded: " + maxAd.getAdUnitId());

        // Reset retry attempt
        retryAttempts = 0;
    }

    @Override
    public void onAdLoadFailed(@NotNull String s, @NotNull MaxError maxError) {
        Log.d(InterstitialManager.TAG, "onAdLoadFailed: ");
        // retryAttempts is shared with InterstitialManager's show-time listener and goes back to
        // zero only on a successful load.
        retryAttempts++;
        // Exponential backoff, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempts)));

        // Example: the third failure waits 2^3 = 8 s, which is 8000 ms; from the sixth failure on,
        // the delay stays at 64 000 ms. new Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(ReloadInterstitialTask.INSTANCE, delayMillis);
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd maxAd) {
        Log.d(InterstitialManager.TAG, "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(@NotNull MaxAd maxAd) {
        Log.d(InterstitialManager.TAG, "onAdHidden: ");
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdClicked(@NotNull MaxAd maxAd) {
        Log.d(InterstitialManager.TAG, "onAdClicked: ");
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd maxAd, @NotNull MaxError maxError) {
        Log.d(InterstitialManager.TAG, "onAdDisplayFailed: ");
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }
}
