package com.google.android.gms.internal.ads;

import ads.task.ScanResult;

import android.view.View;

// Stand-in for the ads service (not rebuilt): a content fetch. How a view is scanned is the
// caller's; n is the tag of views to skip, g to p the limits each scan gets.
public abstract class p4_2 {
    public d0_2 e;
    public String n;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int p;

    public abstract ScanResult a(View view, m4_2 content);
}
