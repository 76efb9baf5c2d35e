/* Stand-in for the ads SDK's media metadata message: fields kept by name. */
package app.ads.grid;

import com.google.android.gms.internal.ads.v9_2;

import java.util.HashMap;

/**
 * Keeps fields as map entries keyed by name.
 */
public class MediaMetadataProto extends HashMap<String, Object> {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new MediaMetadataProto());
    }

    public static void setData(MediaMetadataProto message, ByteString data) {
        message.put("data", data);
    }

    public static void clearUrl(MediaMetadataProto message) {
        message.remove("url");
    }

    public static void setType(MediaMetadataProto message, v9_2 type) {
        message.put("type", type);
    }
}
