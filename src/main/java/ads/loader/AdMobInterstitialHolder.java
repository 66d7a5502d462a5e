package ads.loader;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Null until an AdMob interstitial loads; each later load overwrites it.
 */
public final class AdMobInterstitialHolder {
    @Nullable
    public static b3.a_2 interstitialAd;

    /**
     * Shows the AdMob interstitial, or else the AppLovin one; callback runs once the ad is gone.
     */
    public static void showInterstitial(Activity activity, Function0<Unit> callback) {
        if (interstitialAd != null) {
            interstitialAd.a(new AdMobFullScreenCallback(activity, callback));
            interstitialAd.b(activity);
        } else {
            InterstitialManager.showInterstitial(activity, new ReloadAndCallbackAction(activity, callback));
        }
    }
}
