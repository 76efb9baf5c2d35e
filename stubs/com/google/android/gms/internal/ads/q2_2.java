/* Stand-in for the ads SDK's background task owner. */
package com.google.android.gms.internal.ads;

public class q2_2 {
}
