/* Stand-in for the ads SDK's client logger: writes to android.util.Log. */
package ads.logging;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
