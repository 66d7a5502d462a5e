package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

// Stand-in for the ads service (not rebuilt): the error reporter. It sends nothing and logs each
// report instead.
public final class cf {
    private final String version;

    private cf(String version) {
        this.version = version;
    }

    public static cf d(Context context, String version) {
        return new cf(version);
    }

    public void a(Throwable error, String where) {
        Log.e("AdErrorReporter", where + " (" + version + ")", error);
    }
}
