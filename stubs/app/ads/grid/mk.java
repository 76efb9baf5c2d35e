/* Ads stand-in for the Mobile Ads SDK's ad request parcel factory (obfuscated app.ads.grid.mk). */
package app.ads.grid;

import android.content.Context;

public class mk {
    public static final mk a = new mk();

    public jn a(Context context, jn request) {
        return request;
    }
}
