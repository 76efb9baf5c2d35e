/* Ads stand-in for the Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener (NativeAdModel.OnAdLoadedListener). */
package app.nativead;

public interface NativeAdModel {
    interface OnAdLoadedListener {
    }
}
