/* Stand-in for the ads SDK's event relay: keeps the forwarder events go to. */
package ads.core;

import app.ads.grid.EventForwarder;

public class AdEventRelay {
    public final EventForwarder forwarder;

    public AdEventRelay(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }
}
