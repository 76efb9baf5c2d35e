/* Stand-in for the ads SDK's content fetch task: request settings, last content tag, request cache, and a(). */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import ads.collection.IntPair;

public class p_2 {
    public int v, w, x, y, z, A, B;
    public boolean E;
    public String C;
    public final m_2 t = new m_2();

    // Reads a text view's text into the request: (1, 0) for a text view, (0, 0) for any other view.
    public IntPair a(View view, l_2 request) {
        if (!(view instanceof TextView)) {
            return new IntPair(0, 0);
        }
        request.text.append(((TextView) view).getText());
        return new IntPair(1, 0);
    }
}
