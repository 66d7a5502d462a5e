package com.google.android.gms.internal.ads;

import android.net.Uri;

// Stand-in for the ads service (not rebuilt): the client of an ad web view.
public interface rh {
    void F(Uri gmsg);
}
