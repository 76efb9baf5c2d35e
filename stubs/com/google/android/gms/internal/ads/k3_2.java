/* Stand-in for the ads SDK's asset id lists: D holds the overlay slot ids. */
package com.google.android.gms.internal.ads;

public final class k3_2 {
    public static m7_2 D = new m7_2("overlay");
}
