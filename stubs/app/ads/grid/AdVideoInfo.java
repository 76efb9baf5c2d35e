/* Stand-in for the ads SDK's native video media info: keeps the position (a RelativeLayout rule). */
package app.ads.grid;

public class AdVideoInfo {
    public final int position;

    public AdVideoInfo(int position) {
        this.position = position;
    }
}
