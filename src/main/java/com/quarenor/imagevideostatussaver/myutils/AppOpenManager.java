/*
 * Shows an app open ad when the app comes back to the foreground. The constructor registers for
 * activity lifecycle events and starts the first load, and the load callback stores the ad in
 * appOpenAd. A count of started activities marks the foreground. The ad is shown only on the start
 * that raises this count from zero, and only if an ad is stored and isShowingAd is false.
 */
package com.quarenor.imagevideostatussaver.myutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adsapi.AdLoadRequest;
import app.status.AppOpenCallback;

/**
 * Keeps an app open ad loaded and shows it when the app comes to the foreground, that is when an
 * activity starts while none was started.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    /**
     * Started minus stopped activities. Moving between two activities starts the new one before
     * the old one stops, so the count stays above zero and no ad is shown.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", new AdLoadRequest(new AdLoadRequest.Builder()),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment happens before the other checks are made, so the count stays right
        // even when no ad is shown.
        if (startedActivities++ == 0 && appOpenAd != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
