/* Ads stand-in for the Mobile Ads SDK's LoadAdError; no ad services. */
package adrequest;

public class AdLoadError {
    public String message;
}
