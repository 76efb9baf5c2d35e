/* Stand-in for the ads SDK's video event data. */
package app.ads.grid;

public class VideoEventData {
}
