/* Ads stand-in for the Mobile Ads SDK's client API broker (obfuscated app.ads.grid.zk); no ad services. */
package app.ads.grid;

public class zk {
}
