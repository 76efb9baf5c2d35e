/* Ads stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback; no ad services. */
package interstitial;

import adrequest.AdLoadError;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
