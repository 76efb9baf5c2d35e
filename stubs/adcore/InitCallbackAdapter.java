/* Stand-in for the ads SDK's initialization callback: keeps the settings manager it reports to. */
package adcore;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class InitCallbackAdapter {
    public final MobileAdsSettingManager manager;

    public InitCallbackAdapter(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
