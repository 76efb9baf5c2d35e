/* Stand-in for the ads SDK's thread checks. */
package ads.common;

import android.os.Looper;

public final class Checks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
