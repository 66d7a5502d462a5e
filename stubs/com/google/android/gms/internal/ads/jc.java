package com.google.android.gms.internal.ads;

import android.webkit.WebView;

// Stand-in for the ads service (not rebuilt).
public class jc {
    public WebView b;
}
