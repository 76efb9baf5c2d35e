/* Ads stand-in for the Mobile Ads SDK's AdLoader (obfuscated r5.d_2): a = request factory, b = context, c = loader. */
package r5;

import android.content.Context;

import app.ads.grid.mk;
import app.ads.grid.qn;

public class d_2 {
    public final mk a;
    public final Context b;
    public final qn c;

    public d_2(Context context, qn loader, mk requestFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestFactory;
    }
}
