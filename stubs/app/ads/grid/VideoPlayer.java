/* Stand-in for the ads SDK's MediaPlayer-based video view: event sink, bit rate and listener. */
package app.ads.grid;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.j2_2;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayer {
    public static final Map<Integer, String> STATE_LABELS = new HashMap<>();
    public j2_2 eventSink;
    public Integer bitRate;
    public e2_2 listener;
}
