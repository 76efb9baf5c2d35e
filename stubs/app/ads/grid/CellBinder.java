/* Ads stand-in for the Mobile Ads SDK's native ad loaded listener stub (named CellBinder in the code). */
package app.ads.grid;

public abstract class CellBinder {
    public abstract void bind(NativeAdSource nativeAd);
}
