/* Stand-in for the ads SDK's ad event. */
package app.ads.grid;

public class AdEvent {
}
