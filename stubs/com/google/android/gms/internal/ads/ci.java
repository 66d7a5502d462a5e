// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// The status used when initialization is unavailable.
package com.google.android.gms.internal.ads;

public final class ci extends x2.b_2 {
    public ci(i9 manager) {
    }
}
