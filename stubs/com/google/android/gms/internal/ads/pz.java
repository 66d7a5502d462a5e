package com.google.android.gms.internal.ads;

import ads.task.DurationListener;
import ads.task.SeekIndex;

// Stand-in for the ads service (not rebuilt): a progressive media extractor. p: stream headers
// (null when none), D: stream length (-1 when unknown), t: prepared. m() finishes preparing and
// is the caller's.
public abstract class pz {
    public Object p;
    public long D;
    public boolean t;
    public DurationListener g;
    public SeekIndex w;
    public long x;
    public boolean y;
    public int z;

    public abstract void m();
}
