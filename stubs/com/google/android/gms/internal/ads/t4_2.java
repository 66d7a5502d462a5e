package com.google.android.gms.internal.ads;

// Stand-in for the ads service (not rebuilt).
public final class t4_2 {
    public static void n(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
