/* Ads stand-in for the Mobile Ads SDK's native ad options (obfuscated app.ads.grid.jq); no ad services. */
package app.ads.grid;

public class jq {
    public jq(int version, boolean returnUrls, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              bo videoOptions, boolean customMute, int mediaAspectRatio) {
    }
}
