/* Stand-in for the ads SDK's player error. */
package app.ads.grid;

public class PlaybackException extends Exception {
}
