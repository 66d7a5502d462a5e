/*
 * Handles the result of an AdMob interstitial load. On success it stores the ad in
 * AdMobInterstitialHolder for the next show. On failure it creates and loads an AppLovin
 * interstitial in InterstitialManager's shared field, so showInterstitial there has an ad to fall
 * back on.
 */
package ads.loader;

import static ads.loader.InterstitialManager.interstitialAd;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

public final class AdMobLoadCallback extends b3.b_2 {

    // AdMob interstitial failed to load: fall back to an AppLovin interstitial
    @Override
    public void a(@NotNull com.google.android.gms.ads.e_2 e) {
        // Each failure replaces whatever AppLovin ad the static field held with a new instance.
        interstitialAd = new MaxInterstitialAd(activity.getResources().getString(R.string.applovin_interstitial), activity);
        interstitialAd.loadAd();
        interstitialAd.setListener(new InterstitialAdListener());
        Log.e("TAG", e.b + ", error code -> " + e.c());
    }

    // AdMob interstitial loaded
    @Override
    public void b(Object ad) {
        AdMobInterstitialHolder.interstitialAd = (b3.a_2) ad;
        Log.e("TAG", "Interstitial Ad Loaded..!");
    }

    public AdMobLoadCallback(@NotNull Activity activity) {
        super();
        this.activity = activity;
    }

    @NotNull
    public final Activity activity;
}
