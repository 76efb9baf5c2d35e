/* Stand-in for the ads SDK's native video view: a plain View that keeps its video info and layout. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.grid.AdVideoInfo;

public class w0_2 extends View {
    public final AdVideoInfo info;

    public w0_2(Context context, AdVideoInfo info, RelativeLayout.LayoutParams params) {
        super(context);
        this.info = info;
        setLayoutParams(params);
    }
}
