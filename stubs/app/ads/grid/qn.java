/*
 * Ads stand-in for the Mobile Ads SDK's ad loader (obfuscated app.ads.grid.qn): X starts a load that
 * answers on the main looper with a placeholder native ad to the registered listeners.
 */
package app.ads.grid;

import android.os.Handler;
import android.os.Looper;

public class qn {
    private final rn builder;

    public qn(rn builder) {
        this.builder = builder;
    }

    public void X(jn request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.binder != null) {
                builder.binder.bind(new NativeAdSource());
            }
            if (builder.listener != null) {
                builder.listener.listener.f();
            }
        });
    }
}
