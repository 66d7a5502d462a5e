package com.google.android.gms.internal.ads;

import ads.task.AdapterInitializer;

// Stand-in for the ads service (not rebuilt).
public class zj {
    public AdapterInitializer b;
}
