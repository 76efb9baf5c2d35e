/* Ads stand-in for the Mobile Ads SDK's FullScreenContentCallback (obfuscated r5.j_2): a = dismissed, b = failed to show, c = shown. */
package r5;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
