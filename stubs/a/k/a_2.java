package a.k;

import android.util.Log;

/** Stand-in for the mobile-ads SDK's logger: writes to android.util.Log. */
public final class a_2 {
    private static final String TAG = "Ads";

    public static void S(String message) {
        Log.w(TAG, message);
    }

    public static void P(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Q(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
