package ads.loader;

import static ads.loader.InterstitialManager.interstitialAd;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobLoadCallback extends b3.b_2 {

    // AdMob interstitial failed to load: fall back to an AppLovin interstitial
    @Override
    public void a(@NotNull com.google.android.gms.ads.e_2 e) {
        Activity c= activity;
        Intrinsics.checkNotNullParameter(c, "activity");
        // Each AdMob failure replaces the shared AppLovin interstitial with a new instance, and
        // the earlier one is no longer referenced here.
        interstitialAd = new MaxInterstitialAd(c.getResources().getString(R.string.applovin_interstitial), c);
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
        MaxInterstitialAd maxInterstitialAd2 = interstitialAd;
        if (maxInterstitialAd2 != null) {
            // From here InterstitialAdListener handles retries until showInterstitial swaps in its
            // own listener.
            maxInterstitialAd2.setListener(new InterstitialAdListener());
        }
        Log.e("TAG", e.b + ", error code -> " + e.c());
    }

    // AdMob interstitial loaded
    @Override
    public void b(Object ad) {
        // Overwrites any earlier ad. The cast throws ClassCastException if ad is not a b3.a_2.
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
