/* Stand-in for the ads SDK's immutable list: t is its size. */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class m7_2 extends AbstractList<Object> {
    private final Object[] items;
    public final int t;

    public m7_2(Object... items) {
        this.items = items;
        t = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return t;
    }
}
