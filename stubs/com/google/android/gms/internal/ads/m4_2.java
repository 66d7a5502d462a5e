package com.google.android.gms.internal.ads;

import java.util.Objects;

// Stand-in for the ads service (not rebuilt): the content gathered by one scan. The scan appends
// text and counts into k; b() ends the scan and fixes the text, which equality compares.
public class m4_2 {
    public final int[] limits;
    public final StringBuilder text = new StringBuilder();
    public int k;
    private String scanned;

    public m4_2(int a, int b, int c, int d, int e, int f, int g, int h) {
        limits = new int[] {a, b, c, d, e, f, g, h};
    }

    public void b() {
        scanned = text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m4_2 && Objects.equals(((m4_2) other).scanned, scanned);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scanned);
    }
}
