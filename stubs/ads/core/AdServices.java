/* Stand-in for the ads SDK's service singleton: the activity tracker and the app state. */
package ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.y1_2;

public class AdServices {
    public static AdServices instance = new AdServices();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final y1_2 appState = new y1_2();

    public static class ActivityTracker {
        public Context currentContext;

        public Context getCurrentContext() {
            return currentContext;
        }
    }
}
