/* Stand-in for the ads SDK's ad size and placement info: keeps the position (a RelativeLayout rule). */
package app.ads.grid;

public class AdSizeInfo {
    public final int position;

    public AdSizeInfo(int position) {
        this.position = position;
    }
}
