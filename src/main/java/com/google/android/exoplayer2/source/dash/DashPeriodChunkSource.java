/*
 * Declares a chunk source for one period of a DASH stream that can be updated in place. A Factory
 * builds it from the manifest, the period index, the chosen adaptation set indices, the track
 * selection and the event message and caption settings. Later calls swap in a new track selection,
 * or a refreshed manifest together with the period index to use in it, without building a new
 * source.
 */
package com.google.android.exoplayer2.source.dash;

import java.util.List;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

public interface DashPeriodChunkSource extends ChunkSource {

    interface Factory {
        DashPeriodChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList,
              int periodIndex, int[] adaptationSetIndices, ExoTrackSelection trackSelection,
              int trackType, long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack,
              List<Format> closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgHandler,
              TransferListener transferListener);
    }

    void updateTrackSelection(ExoTrackSelection trackSelection);

    void updateManifest(DashManifest manifest, int periodIndex);

}
