// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The flags: n3 the initialization flag, on.
package ads.task;

import android.content.Context;

public final class dg {
    public static final yf<Boolean> n3 = new yf<>(Boolean.TRUE);

    public static void c(Context context) {
    }
}
