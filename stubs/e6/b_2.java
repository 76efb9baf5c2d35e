/* Ads stand-in for the Mobile Ads SDK's NativeAd (obfuscated e6.b_2), carrying placeholder texts; no ad services. */
package e6;

public abstract class b_2 {
    public String getHeadline() {
        return "Ad placeholder";
    }

    public String getBody() {
        return "Placeholder for a native ad";
    }

    public String getCallToAction() {
        return "Open";
    }
}
