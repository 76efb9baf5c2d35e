/* Stand-in for the ads SDK's player log: writes to android.util.Log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class q0_2 {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
