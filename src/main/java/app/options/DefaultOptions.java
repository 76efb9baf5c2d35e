/*
 * Immutable Options value that returns the given source and LoadFlags through the interface
 * getters and also exposes the timestamp and ImageKey as public final fields.
 */
package app.options;

import o0.j_2;

public class DefaultOptions implements Options {

    public final j_2 source;

    public final LoadFlags flags;

    public final ImageKey key;

    public final long timestamp;

    public DefaultOptions(long timestamp, ImageKey key, j_2 source,
                          LoadFlags flags, int count, int downSample) {
        this.timestamp = timestamp;
        this.key = key;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public j_2 getSource() {
        return source;
    }

    @Override
    public LoadFlags getFlags() {
        return flags;
    }

}
