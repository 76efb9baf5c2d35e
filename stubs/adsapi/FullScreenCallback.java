/* Ads stand-in for the Mobile Ads SDK's FullScreenContentCallback (interstitial); no ad services. */
package adsapi;

public abstract class FullScreenCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(AdError adError) {
    }
}
