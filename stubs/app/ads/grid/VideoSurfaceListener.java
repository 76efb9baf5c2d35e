/* Stand-in for the ads SDK's video surface listener. */
package app.ads.grid;

public interface VideoSurfaceListener {
}
