/* Stand-in for the ads SDK's exception reporter: reports to android.util.Log. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class o1_2 {
    public static o1_2 d(Context context, String version) {
        return new o1_2();
    }

    public void report(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
