/* Stand-in for the ads SDK's video player listener. */
package com.google.android.gms.internal.ads;

public interface e2_2 {
}
