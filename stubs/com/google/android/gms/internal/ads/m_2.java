/* Stand-in for the ads SDK's content fetch queue: keeps the requests under its lock b. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final Object b = new Object();
    public final List<l_2> d = new ArrayList<>();

    public void l(l_2 request) {
        synchronized (b) {
            d.add(request);
        }
    }
}
