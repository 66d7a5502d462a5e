// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
package com.applovin.mediation;

public final class MaxError {
}
