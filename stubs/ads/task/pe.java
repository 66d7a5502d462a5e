// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Builds the app-open ad manager.
package ads.task;

import android.content.Context;

import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.x7;

public final class pe {
    public pe(re clientFactory, Context context, ie size, String adUnitId, wc adapterCreator,
            int format) {
    }

    public x7 d(Context context, boolean remote) {
        return new x7();
    }
}
