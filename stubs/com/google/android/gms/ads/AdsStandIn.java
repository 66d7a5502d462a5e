// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Tests set fillLoads to false to make loads report no fill.
package com.google.android.gms.ads;

public final class AdsStandIn {
    public static boolean fillLoads = true;
}
