/* Stand-in for the ads SDK's player data writer. */
package app.ads.grid;

import ads.media.PlaybackCounters;

public interface AdDataWriter {
    void update(PlaybackCounters counters);
}
