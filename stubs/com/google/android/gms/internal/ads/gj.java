package com.google.android.gms.internal.ads;

import ads.task.CompactList;

// Stand-in for the ads service (not rebuilt). o: the asset ids of a native ad's media view, none
// until set.
public final class gj {
    public static mp<String> o = new CompactList<>(new Object[0]);
}
