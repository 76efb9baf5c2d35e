/* Stand-in for the ads SDK's renderer registry: the renderers it holds. */
package app.ads.grid;

import android.util.SparseArray;

public class RendererRegistry {
    public final SparseArray<VideoRenderer> entries = new SparseArray<>();
}
