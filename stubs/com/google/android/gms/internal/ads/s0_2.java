/* Stand-in for the ads SDK's overlay and surface listener: keeps its source s and overlay view. */
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public class s0_2 {
    public final Object s;
    public final ViewGroup overlay;

    public s0_2(Object s, ViewGroup overlay) {
        this.s = s;
        this.overlay = overlay;
    }
}
