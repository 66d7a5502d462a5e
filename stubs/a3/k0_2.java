// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// Log helpers.
package a3;

import android.util.Log;

public final class k0_2 {
    private static final String TAG = "Ads";

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
