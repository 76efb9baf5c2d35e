/* Stand-in for the ads SDK's video player listener that is told when metadata was read. */
package com.google.android.gms.internal.ads;

public interface f2_2 extends e2_2 {
    void e();
}
