/* Stand-in for the ads SDK's ad info provider. */
package app.ads.grid;

public class AdInfoProvider {
}
