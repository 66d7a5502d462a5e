// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An app-open ad (loaded through pe and x7). b(activity) shows it: c() shown, then a() dismissed.
package v2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import t2.i_2;

public final class a_2 {
    private i_2 callback;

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

    // The app-open load callback: a(error) failed, b(ad) loaded.
    public abstract static class a_3 {
        public void a(e_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
