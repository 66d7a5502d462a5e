package com.google.android.gms.internal.ads;

import ads.task.LoadListener;

// Stand-in for the ads service (not rebuilt).
public class a4_2 {
    public LoadListener f;
}
