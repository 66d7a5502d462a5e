package com.google.android.gms.internal.ads;

// Stand-in for the ads service (not rebuilt).
public class th {
    public rh n;
}
