package common;

import android.util.Log;

// Stand-in for the ads service (not rebuilt): its log, under the tag "Ads".
public final class AdLog {
    private static final String TAG = "Ads";

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
