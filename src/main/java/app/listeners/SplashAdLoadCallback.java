/*
 * Receives the result of an interstitial ad load for the splash screen and stores it in the
 * activity's interstitialAd field: the loaded ad on success, or null after logging the error
 * message on failure.
 */
package app.listeners;

import android.util.Log;

import com.quarenor.imagevideostatussaver.activity.SplashActivity;

import adrequest.AdLoadError;
import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

public final class SplashAdLoadCallback extends InterstitialLoadCallback {
    public final SplashActivity activity;

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        Log.e("TAG", error.message);
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAdHandle ad = (InterstitialAdHandle) o;
        Log.d("TAG", "Ad was loaded.");
        this.activity.interstitialAd = ad;
    }

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
