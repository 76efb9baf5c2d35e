/* Stand-in for the ads SDK's video renderer: counts surface updates and keeps whether it was released. */
package app.ads.grid;

public class VideoRenderer {
    public int surfaceUpdates;
    public boolean released;

    public void onSurfaceUpdated() {
        surfaceUpdates++;
    }

    public void release() {
        released = true;
    }
}
