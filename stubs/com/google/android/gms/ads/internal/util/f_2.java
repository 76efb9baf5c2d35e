/* Stand-in for the ads SDK's app settings: o() gives the current settings, with their identifier. */
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public String identifier;

    public f_2 o() {
        return this;
    }
}
