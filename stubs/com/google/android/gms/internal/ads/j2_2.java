/* Stand-in for the ads SDK's ad web view: keeps the overlay listener and every event sent to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class j2_2 {
    public final List<Object[]> events = new ArrayList<>();
    public s0_2 overlayListener;

    public void k0(s0_2 listener) {
        overlayListener = listener;
    }

    public void r(String name, JSONObject data) {
        events.add(new Object[] {name, data});
    }

    public void dispatchEvent(String name, Map data) {
        events.add(new Object[] {name, data});
    }
}
