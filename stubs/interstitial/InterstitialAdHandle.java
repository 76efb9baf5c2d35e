/*
 * Ads stand-in for the Mobile Ads SDK's InterstitialAd; no ad services: a load answers on the main
 * looper with a placeholder ad, and show reports shown, then dismissed, after show returns.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsapi.AdLoadRequest;
import adsapi.FullScreenCallback;

public class InterstitialAdHandle {
    private FullScreenCallback callback;

    /**
     * Load never fails here; the SDK can report onAdFailedToLoad instead.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAdHandle()));
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onShown();
                callback.onDismissed();
            }
        });
    }
}
