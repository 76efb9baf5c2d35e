/* Ads stand-in for the Mobile Ads SDK's AdRequest and its Builder; no ad services. */
package adsapi;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
