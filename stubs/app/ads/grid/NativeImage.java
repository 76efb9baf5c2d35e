/* Stand-in for the ads SDK's native ad image: keeps its wrapped drawable. */
package app.ads.grid;

import android.os.RemoteException;

import ads.dynamic.ObjectWrapper;

public class NativeImage {
    public final ObjectWrapper drawableWrapper;

    public NativeImage(ObjectWrapper drawableWrapper) {
        this.drawableWrapper = drawableWrapper;
    }

    public ObjectWrapper getDrawableWrapper() throws RemoteException {
        return drawableWrapper;
    }
}
