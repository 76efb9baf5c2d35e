/* Ads stand-in for the Mobile Ads SDK's NativeAd made from a loaded ad (named NativeAdViewHolder); placeholder texts. */
package app.ads.grid;

import e6.b_2;

public class NativeAdViewHolder extends b_2 {
    public NativeAdViewHolder(NativeAdSource source) {
    }
}
