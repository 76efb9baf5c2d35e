/* Stand-in for an ads SDK request holder: keeps the listener requests go to. */
package com.google.android.gms.internal.ads;

import app.ads.grid.AdVideoListener;

public class b5_2 {
    public final AdVideoListener d;

    public b5_2(AdVideoListener d) {
        this.d = d;
    }
}
