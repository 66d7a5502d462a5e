// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Holds the video lifecycle callbacks type.
package com.google.android.gms.ads;

public final class g_2 {
    public abstract static class a_2 {
        public void a() {
        }
    }
}
