/* Ads stand-in for the Mobile Ads SDK's client singletons (obfuscated app.ads.grid.bl; f.b = the API broker). */
package app.ads.grid;

public class bl {
    public static final bl f = new bl();
    public final zk b = new zk();
}
