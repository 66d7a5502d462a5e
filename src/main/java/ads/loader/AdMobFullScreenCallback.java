package ads.loader;

import android.app.Activity;
import android.util.Log;

import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import ads.task.b20;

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
        Activity context = activity;
        b20.e(context, "context");
        String interId = context.getString(R.string.admob_interstiatil);
        t2.d_2 adRequest = new t2.d_2(new t2.d_2.a_2());
        // A fresh AdMob request starts before callback.a(), so the next interstitial loads while
        // the caller moves on. If that load fails, AdMobLoadCallback falls back to AppLovin.
        b3.a_2.a(context, interId, adRequest, new AdMobLoadCallback(context));
        callback.a();
    }

    // Full-screen content failed to show: try the AppLovin interstitial instead
    @Override
    public void b(@NotNull com.google.android.gms.ads.a_2 adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent: ");
        // If the AppLovin ad is not ready, showInterstitial runs the wrapped callback immediately,
        // so the caller still proceeds.
        InterstitialManager.showInterstitial(activity, new CallbackAction(callback));
    }

    public AdMobFullScreenCallback(@NotNull Activity activity, @NotNull v5.a_2<u5.c_2> callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @NotNull
    public final Activity activity;

    @NotNull
    public final v5.a_2<u5.c_2> callback;

    /**
     * Wraps callback so it can be passed as the callback of showInterstitial. a() forwards the
     * call once and returns u5.c_2.a.
     */
    public static final class CallbackAction extends w5.a_2 implements v5.a_2 {

        @Override
        public Object a() {
            this.callback.a();
            return u5.c_2.a;
        }

        public CallbackAction(@NotNull v5.a_2<u5.c_2> callback) {
            super(0);
            this.callback = callback;
        }

        @NotNull
        public final v5.a_2<u5.c_2> callback;
    }
}
