/*
 * Ads stand-in for the Mobile Ads SDK's AppOpenAd; no ad services: a load answers on the main looper
 * with a placeholder ad, and show reports shown (c), then dismissed (a), after show returns.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsapi.AdLoadRequest;
import r5.j_2;

public class AppOpenAd {
    private j_2 callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, AppOpenAdLoadCallback loadCallback) {
        // Load never fails here, unlike the SDK, which can report a load error.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
