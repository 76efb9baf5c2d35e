/*
 * Pair of immutable cache switches; the constructor takes the memory flag before the disk flag.
 */
package app.options;

public class LoadFlags {

    public final boolean diskCacheEnabled;

    public final boolean memoryCacheEnabled;

    public LoadFlags(boolean memoryCacheEnabled, boolean diskCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.diskCacheEnabled = diskCacheEnabled;
    }
}
