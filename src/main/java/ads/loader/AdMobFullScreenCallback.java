package ads.loader;

import android.app.Activity;
import android.util.Log;

import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdMobFullScreenCallback extends t2.i_2 {

    // Full-screen content was shown
    @Override
    public void c() {
        Log.d("TAG", "onAdShowedFullScreenContent: ");
    }

    // Full-screen content was dismissed: preload the next AdMob interstitial
    @Override
    public void a() {
        Log.e("TAG", "onAdDismissedFullScreenContent: ");
        String interId = activity.getString(R.string.admob_interstiatil);
        t2.d_2 adRequest = new t2.d_2(new t2.d_2.a_2());
        // A fresh AdMob request starts before callback.invoke(), so the next interstitial loads while
        // the caller moves on. If that load fails, AdMobLoadCallback falls back to AppLovin.
        b3.a_2.a(activity, interId, adRequest, new AdMobLoadCallback(activity));
        callback.invoke();
    }

    // Full-screen content failed to show: try the AppLovin interstitial instead
    @Override
    public void b(@NotNull com.google.android.gms.ads.a_2 adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent: ");
        // If the AppLovin ad is not ready, showInterstitial runs the wrapped callback immediately,
        // so the caller still proceeds.
        InterstitialManager.showInterstitial(activity, new CallbackAction(callback));
    }

    public AdMobFullScreenCallback(@NotNull Activity activity, @NotNull Function0<Unit> callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @NotNull
    public final Activity activity;

    @NotNull
    public final Function0<Unit> callback;

    /**
     * Wraps callback so it can be passed as the callback of showInterstitial. invoke() forwards the
     * call once and returns Unit.INSTANCE.
     */
    public static final class CallbackAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            this.callback.invoke();
            return Unit.INSTANCE;
        }

        public CallbackAction(@NotNull Function0<Unit> callback) {
            super(0);
            this.callback = callback;
        }

        @NotNull
        public final Function0<Unit> callback;
    }
}
