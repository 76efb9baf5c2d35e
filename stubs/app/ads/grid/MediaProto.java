/* Stand-in for the ads SDK's media message: fields kept by name. */
package app.ads.grid;

import java.util.HashMap;

public class MediaProto extends HashMap<String, Object> {
    public static void setMetadata(MediaProto message, MediaMetadataProto metadata) {
        message.put("metadata", metadata);
    }
}
