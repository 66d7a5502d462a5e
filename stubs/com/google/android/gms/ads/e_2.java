// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// A load error: a code, b message, c domain.
package com.google.android.gms.ads;

public final class e_2 {
    public final int a;
    public final String b;
    public final String c;

    public e_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    public int c() {
        return a;
    }
}
