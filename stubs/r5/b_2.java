/* Ads stand-in for the Mobile Ads SDK's AdListener (obfuscated r5.b_2): c = failed to load, f = loaded. */
package r5;

public abstract class b_2 {
    public void c(k_2 loadAdError) {
    }

    public void f() {
    }
}
