/* Stand-in for the ads SDK's ad loader state: keeps its delegate. */
package app.ads.grid;

import com.google.android.gms.internal.ads.m4_2;

public class AdLoaderState {
    public m4_2 delegate;

    public AdLoaderState(m4_2 delegate) {
        this.delegate = delegate;
    }
}
