/* Stand-in for the ads SDK's video surface owner: keeps its renderer. */
package app.ads.grid;

public class VideoSurfaceOwner implements VideoSurfaceListener {
    public VideoRenderer player;

    public VideoSurfaceOwner(VideoRenderer player) {
        this.player = player;
    }
}
