// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Builds the native ad loader builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.task.re;

public final class c7 {
    public c7(re clientFactory, Context context, String adUnitId, wc adapterCreator) {
    }

    public t7 d(Context context, boolean remote) {
        return new t7();
    }
}
