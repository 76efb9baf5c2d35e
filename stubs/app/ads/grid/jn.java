/* Ads stand-in for the Mobile Ads SDK's internal ad request (obfuscated app.ads.grid.jn); no ad services. */
package app.ads.grid;

import r6.in;

public class jn {
    public jn(in builder) {
    }
}
