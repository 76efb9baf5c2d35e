/* Stand-in for the ads SDK's player internals: delivers player messages. */
package app.ads.grid;

public class ExoPlayerImpl {
    public static void deliverMessage(ExoMessage message) throws PlaybackException {
        message.handleMessage();
    }
}
