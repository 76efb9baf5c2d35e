/* Stand-in for the ads SDK's platform info. */
package app.ads.grid;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
