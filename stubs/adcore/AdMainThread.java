/* Stand-in for the ads SDK's main-thread handler. */
package adcore;

import android.os.Handler;
import android.os.Looper;

public final class AdMainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
