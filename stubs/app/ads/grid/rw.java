/* Ads stand-in for the Mobile Ads SDK's mediation adapter creator (obfuscated app.ads.grid.rw); no ad services. */
package app.ads.grid;

public class rw {
}
