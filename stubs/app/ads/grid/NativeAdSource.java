/* Ads stand-in for the Mobile Ads SDK's loaded native ad as the loader hands it over (named NativeAdSource). */
package app.ads.grid;

public class NativeAdSource {
}
