/*
 * Singleton Runnable that InterstitialAdListener posts after a failed load. When it runs, it
 * reloads the shared AppLovin interstitial if one exists, with the same body as DelayedReloadTask.
 */
package ads.loader;

import static ads.loader.InterstitialManager.interstitialAd;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.jetbrains.annotations.NotNull;

public final class ReloadInterstitialTask implements Runnable {

    @NotNull
    public static final ReloadInterstitialTask INSTANCE = new ReloadInterstitialTask();

    @Override
    public final void run() {
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if(maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

}
