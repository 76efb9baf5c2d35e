/* Ads stand-in for the Mobile Ads SDK's client logger (obfuscated r.a_2): q = warning, n = error. */
package r;

import android.util.Log;

public final class a_2 {
    public static void q(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void n(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
