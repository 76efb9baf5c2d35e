/* Stand-in for the ads SDK's HTML web view holder: keeps the web view. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class b1_2 {
    public final WebView q;

    public b1_2(WebView q) {
        this.q = q;
    }
}
