/* Stand-in for the ads SDK's shared components, also used as a settings manager's initialization status. */
package adcore;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class AdComponents {
    public static AdComponents sharedInstance;
    public int capacity;
    public MobileAdsSettingManager manager;
    public Context context;

    public AdComponents(int capacity) {
        this.capacity = capacity;
    }

    public AdComponents(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void setUp(Context context, Object options) {
        this.context = context;
    }
}
