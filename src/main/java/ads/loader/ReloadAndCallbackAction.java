package ads.loader;

import android.app.Activity;

import com.obtania.boboiboy.fakecall.prankdail.R;

import org.jetbrains.annotations.NotNull;

import ads.task.b20;

/**
 * Starts a new AdMob interstitial request, then calls callback.a() without waiting for that load
 * to finish.
 */
public final class ReloadAndCallbackAction extends w5.a_2 implements v5.a_2 {

    @Override
    public Object a() {
        Activity context = this.activity;
        b20.e(context, "context");
        String interId = context.getString(R.string.admob_interstiatil);
        t2.d_2 adRequest = new t2.d_2(new t2.d_2.a_2());
        // A failure of this load is handled by AdMobLoadCallback, which falls back to AppLovin.
        b3.a_2.a(context, interId, adRequest, new AdMobLoadCallback(context));
        this.callback.a();
        return u5.c_2.a;
    }

    public ReloadAndCallbackAction(@NotNull Activity activity, @NotNull v5.a_2<u5.c_2> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @NotNull
    public final Activity activity;

    @NotNull
    public final v5.a_2<u5.c_2> callback;
}
