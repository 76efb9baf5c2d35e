/* Stand-in for the ads SDK's ad loader delegate: keeps the callback holder. */
package com.google.android.gms.internal.ads;

import app.ads.grid.AdLoadCallbackHolder;

public class m4_2 {
    public final AdLoadCallbackHolder d;

    public m4_2(AdLoadCallbackHolder d) {
        this.d = d;
    }
}
