package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the ads service (not rebuilt): what the error reporter is made for.
public class ug {
    public Context e;
    public String f;
}
