/* Stand-in for an ads SDK request task holder: keeps its target. */
package com.google.android.gms.internal.ads;

public class m1_2 {
    public final Object t;

    public m1_2(Object t) {
        this.t = t;
    }
}
