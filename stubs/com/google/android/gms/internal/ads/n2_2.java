/* Stand-in for the ads SDK's video command sender: keeps the web view commands go to. */
package com.google.android.gms.internal.ads;

public class n2_2 {
    public final j2_2 q;

    public n2_2(j2_2 q) {
        this.q = q;
    }
}
