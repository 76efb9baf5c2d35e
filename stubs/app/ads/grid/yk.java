/* Ads stand-in for the Mobile Ads SDK's task that makes an ad loader builder (obfuscated app.ads.grid.yk). */
package app.ads.grid;

import android.content.Context;

public class yk {
    public yk(zk broker, Context context, String adUnitId, rw adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new rl();
    }
}
