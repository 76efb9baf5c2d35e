/*
 * Ads stand-in for the Mobile Ads SDK's ad loader builder (obfuscated app.ads.grid.rl): m2 = native ad
 * listener, n1 = native ad options, k2 = ad listener, b = build.
 */
package app.ads.grid;

public class rl extends rn {
    public void m2(CellBinder binder) {
        this.binder = binder;
    }

    public void n1(jq options) {
    }

    public void k2(fk listener) {
        this.listener = listener;
    }

    public qn b() {
        return new qn(this);
    }
}
