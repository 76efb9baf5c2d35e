/*
 * Shows a splash screen while an interstitial ad loads, then moves on to PermissionActivity or
 * MainActivity. onCreate starts the load with SplashAdLoadCallback and schedules retryRunnable.
 * The runnable polls the interstitialAd field: it shows the ad once the field is set, or opens the
 * next screen when the retry limit is reached. onDestroy cancels any pending poll.
 */
package com.quarenor.imagevideostatussaver.activity;

import app.listeners.SplashAdLoadCallback;
import app.listeners.SystemUiVisibilityListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.quarenor.imagevideostatussaver.R;

import androidx.appcompat.app.AppCompatActivity;

import adsapi.AdError;
import adsapi.AdLoadRequest;
import adsapi.FullScreenCallback;

import interstitial.InterstitialAdHandle;

import app.status.StatusStorage;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Null until an ad is stored; cleared once the ad has shown, which the runnable's null check
     * depends on.
     */
    public InterstitialAdHandle interstitialAd;
    /**
     * Starts at 1 and rises after every run. The runs at about 500 to 3500 ms see counts 1 to 7
     * and post again; the run at 4000 ms sees 8 and opens the next screen.
     */
    public int retryCount;
    public Handler handler;
    public final Runnable retryRunnable;

    public SplashActivity() {
        super();
        this.retryCount = 1;
        this.handler = new Handler();
        // Shows the interstitial once loaded; otherwise retries every 500 ms until the limit is reached.
        this.retryRunnable = new Runnable() {

            @Override
            public void run() {
                SplashActivity activity = SplashActivity.this;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.setFullScreenCallback(new FullScreenCallback() {
                            @Override
                            public void onShown() {
                                Log.e("TAG", "Ad showed fullscreen content.");
                                // Dropping the reference means a later pass of the runnable finds
                                // no ad to show.
                                activity.interstitialAd = null;
                            }

                            @Override
                            public void onDismissed() {
                                Log.e("TAG", "Ad was dismissed.");
                                // Navigation after a successful show happens only on dismissal; a
                                // failed show moves on at once.
                                activity.openNextScreen();
                            }

                            @Override
                            public void onShowFailed(AdError adError) {
                                Log.e("TAG", "Ad failed to show.");
                                activity.openNextScreen();
                            }
                        });
                    }
                } else if (activity.retryCount < 8) {
                    activity.handler.postDelayed(this, 500L);
                } else {
                    activity.openNextScreen();
                }
                // Counted on every path, including the one that shows the ad.
                activity.retryCount++;
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        int uiFlags = 5894;
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, uiFlags, 1));
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        // The load result goes to SplashAdLoadCallback with this activity; polling starts
        // regardless of when the load finishes.
        InterstitialAdHandle.load(this, "YOUR_AD_UNIT_ID", new AdLoadRequest(builder), new SplashAdLoadCallback(this));
        // First poll after 500 ms; later polls are posted by the runnable itself.
        handler.postDelayed(retryRunnable, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen that is gone neither shows the ad nor opens the next screen.
        handler.removeCallbacks(retryRunnable);
    }

    /**
     * Both external storage permissions must be held to skip PermissionActivity; finish() keeps
     * the splash out of the back stack.
     */
    public final void openNextScreen() {
        Intent intent;
        if (!StatusStorage.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            intent = new Intent(this, PermissionActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
