package app.status;

import com.quarenor.imagevideostatussaver.myutils.AppOpenManager;

import r5.j_2;

/**
 * Receives the app open ad's lifecycle events and keeps the manager's ad and showing flag in step
 * with them.
 */
public final class AppOpenCallback extends j_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    // Drops the shown ad and starts loading the next one.
    @Override
    public void a() {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * Load or show errors are ignored, so the manager's state is left as it was.
     */
    @Override
    public void b(r5.a_2 error) {
    }

    // Marks the ad as being on screen.
    @Override
    public void c() {
        this.manager.isShowingAd = true;
    }
}
