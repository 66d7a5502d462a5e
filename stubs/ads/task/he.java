// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Turns a request into the form loaders take (here the request itself).
package ads.task;

import android.content.Context;

public final class he {
    public static final he a = new he();

    public bf a(Context context, bf request) {
        return request;
    }
}
