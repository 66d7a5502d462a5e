// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
// Tests set fillLoads to false to make loads report no fill.
package com.applovin.sdk;

public final class AppLovinStandIn {
    public static boolean fillLoads = true;
}
