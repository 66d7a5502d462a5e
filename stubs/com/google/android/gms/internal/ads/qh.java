package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.n_2;

// Stand-in for the ads service (not rebuilt): the media controller of a native ad.
public interface qh {
    void X(n_2 mediaView);
}
