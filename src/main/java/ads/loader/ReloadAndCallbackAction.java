/*
 * Callback passed to InterstitialManager.showInterstitial when no AdMob interstitial is held. It
 * asks AdMob for a new interstitial, which AdMobLoadCallback either stores or replaces with an
 * AppLovin fallback, and then runs the caller's callback.
 */
package ads.loader;

import android.app.Activity;

import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a new AdMob interstitial request, then calls callback.invoke() without waiting for that load
 * to finish.
 */
public final class ReloadAndCallbackAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        String interId = activity.getString(R.string.admob_interstiatil);
        t2.d_2 adRequest = new t2.d_2(new t2.d_2.a_2());
        // Each request gets its own AdMobLoadCallback; each result overwrites the shared holder or
        // the AppLovin field.
        b3.a_2.a(activity, interId, adRequest, new AdMobLoadCallback(activity));
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public ReloadAndCallbackAction(@NotNull Activity activity, @NotNull Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @NotNull
    public final Activity activity;

    @NotNull
    public final Function0<Unit> callback;
}
