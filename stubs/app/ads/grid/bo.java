/* Ads stand-in for the Mobile Ads SDK's video options parcel (obfuscated app.ads.grid.bo); no ad services. */
package app.ads.grid;

import r5.p_2;

public class bo {
    public bo(p_2 videoOptions) {
    }
}
