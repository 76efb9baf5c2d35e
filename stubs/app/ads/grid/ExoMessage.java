/* Stand-in for the ads SDK's player message: handled by its target when delivered. */
package app.ads.grid;

public interface ExoMessage {
    void handleMessage() throws PlaybackException;
}
