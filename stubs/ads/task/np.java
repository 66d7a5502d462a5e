// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// b the main-looper handler.
package ads.task;

import android.os.Handler;
import android.os.Looper;

public final class np {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
