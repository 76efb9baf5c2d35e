/* Stand-in for the ads SDK's player decoder counters. */
package ads.media;

public class PlaybackCounters {
}
