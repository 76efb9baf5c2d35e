/* Stand-in for the ads SDK's app state: context e, version f, and its app settings f(). */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.f_2;

public class y1_2 {
    public Context e;
    public String f;
    private final f_2 settings = new f_2();

    public f_2 f() {
        return settings;
    }
}
