/* Stand-in for the ads SDK's content fetch request: the text read into it and its size k. */
package com.google.android.gms.internal.ads;

public class l_2 {
    public final StringBuilder text = new StringBuilder();
    public int k;

    public l_2(int v, int w, int x, int y, int z, int a, int b, boolean e) {
    }

    public void b() {
        k = text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).text.toString().contentEquals(text);
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
