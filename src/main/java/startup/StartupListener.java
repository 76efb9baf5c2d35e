package startup;

import android.util.Log;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adcore.AdComponents;

/** The app's listener for the end of the ads SDK's initialisation; it only logs. */
public final class StartupListener implements MobileAdsSettingManager.InitListener {
    /**
     * It holds no state, so one shared instance serves every initialisation.
     */
    public static final StartupListener INSTANCE = new StartupListener();

    private StartupListener() {
    }

    @Override
    public void onInitializationComplete(AdComponents status) {
        // Logs only the result's text form.
        Log.d("MyApp", "Mobile Ads initialised: " + status);
    }
}
