// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The initialization listener given to the settings client: a the manager.
package ads.task;

import com.google.android.gms.internal.ads.i9;

public final class df {
    public final i9 a;

    public df(i9 manager) {
        a = manager;
    }
}
