// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An interstitial ad. a(...) loads one: the answer comes on the main looper (no fill when
// AdsStandIn.fillLoads is false). b(activity) shows it: c() shown, then a() dismissed.
package b3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.e_2;

import t2.d_2;
import t2.i_2;

public final class a_2 {
    private i_2 callback;

    public static void a(Context context, String adUnitId, d_2 request, b_2 loadCallback) {
        boolean fill = AdsStandIn.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.b(new a_2());
            } else {
                loadCallback.a(new e_2(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void a(i_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
