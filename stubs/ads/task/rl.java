// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A per-process helper the app starts once.
package ads.task;

import android.content.Context;

public final class rl {
    public static rl b;

    public void a(Context context, String appId) {
    }
}
