/*
 * A shared, stateless Runnable that, when posted to a Handler, retries loading the shared AppLovin
 * interstitial; it does nothing while that field is null.
 */
package ads.loader;

import static ads.loader.InterstitialManager.interstitialAd;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.jetbrains.annotations.NotNull;

public final class DelayedReloadTask implements Runnable {

    @NotNull
    public static final DelayedReloadTask INSTANCE = new DelayedReloadTask();

    @Override
    public final void run() {
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if(maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

}
