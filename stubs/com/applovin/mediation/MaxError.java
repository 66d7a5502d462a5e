// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
package com.applovin.mediation;

public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
