package ads.loader;

import org.jetbrains.annotations.Nullable;

/**
 * Null until an AdMob interstitial loads; each later load overwrites it.
 */
public final class AdMobInterstitialHolder {
    @Nullable
    public static b3.a_2 interstitialAd;
}
