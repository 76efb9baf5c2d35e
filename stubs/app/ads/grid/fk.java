/* Ads stand-in for the Mobile Ads SDK's wrapper of an AdListener (obfuscated app.ads.grid.fk). */
package app.ads.grid;

import r5.b_2;

public class fk {
    final b_2 listener;

    public fk(b_2 listener) {
        this.listener = listener;
    }
}
