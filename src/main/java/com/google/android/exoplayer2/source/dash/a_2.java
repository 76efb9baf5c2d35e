package com.google.android.exoplayer2.source.dash;

import java.util.List;

import l5.h_2;

import n5.e0_2;
import n5.i0_2;

import u3.h0_2;

import y4.i_2;

public interface a_2 extends i_2 {

    /**
     * Factory that builds a chunk source for one period's selected adaptation sets.
     */
    interface a_3 {
        a_2 a(e0_2 dataSpec, a5.c_2 dashManifest, z4.b_2 trackSelection,
              int periodIndex, int[] adaptationSetIndices, h_2 manifestFormat,
              int elementIndex, long elapsedRealtimeOffset, boolean enableEventMessageTrack,
              List<h0_2> closedCaptionDescriptors, d_2.c_2 stopHandler,
              i0_2 dataSource);
    }

    void f(h_2 format);

    /**
     * Replaces the manifest in use and the index of the period being read.
     */
    void h(a5.c_2 manifest, int periodIndex);

}
