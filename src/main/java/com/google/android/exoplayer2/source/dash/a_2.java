package com.google.android.exoplayer2.source.dash;

import java.util.List;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

public interface a_2 extends ChunkSource {

    /**
     * Factory that builds a chunk source for one period's selected adaptation sets.
     */
    interface a_3 {
        a_2 a(LoaderErrorThrower dataSpec, DashManifest dashManifest, BaseUrlExclusionList trackSelection,
              int periodIndex, int[] adaptationSetIndices, ExoTrackSelection manifestFormat,
              int elementIndex, long elapsedRealtimeOffset, boolean enableEventMessageTrack,
              List<Format> closedCaptionDescriptors, PlayerEmsgHandler.PlayerTrackEmsgHandler stopHandler,
              TransferListener dataSource);
    }

    void f(ExoTrackSelection format);

    /**
     * Replaces the manifest in use and the index of the period being read.
     */
    void h(DashManifest manifest, int periodIndex);

}
