/* Stand-in for the ads SDK's init-complete notifier: hands the manager's initialization status to the listener. */
package common;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class InitCompletionNotifier implements Runnable {
    private final MobileAdsSettingManager manager;
    private final MobileAdsSettingManager.InitListener listener;

    public InitCompletionNotifier(MobileAdsSettingManager manager, MobileAdsSettingManager.InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initStatus);
    }
}
