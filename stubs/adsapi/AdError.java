/* Ads stand-in for the Mobile Ads SDK's AdError (com.google.android.gms.ads.AdError); no ad services. */
package adsapi;

public class AdError {
}
