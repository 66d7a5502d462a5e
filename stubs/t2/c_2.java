// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad loader: a turns a request into the loader's form, b the context, c the loader.
package t2;

import android.content.Context;

import com.google.android.gms.internal.ads.k9;

import ads.task.he;

public final class c_2 {
    public final he a;
    public final Context b;
    public final k9 c;

    public c_2(Context context, k9 loader, he converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
