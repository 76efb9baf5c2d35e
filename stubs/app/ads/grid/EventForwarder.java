/* Stand-in for the ads SDK's event forwarder: keeps the sink events go to. */
package app.ads.grid;

import java.util.function.Consumer;

public class EventForwarder {
    public final Consumer<AdEvent> sink;

    public EventForwarder(Consumer<AdEvent> sink) {
        this.sink = sink;
    }
}
