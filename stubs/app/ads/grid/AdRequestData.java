/* Stand-in for the ads SDK's ad request data. */
package app.ads.grid;

public class AdRequestData {
}
