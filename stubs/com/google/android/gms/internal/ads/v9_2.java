/* Stand-in for the ads SDK's media metadata type. */
package com.google.android.gms.internal.ads;

public enum v9_2 {
    TYPE_CREATIVE
}
