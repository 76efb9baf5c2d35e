/* Stand-in for the ads SDK's start-up logger: writes to android.util.Log. */
package log;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
