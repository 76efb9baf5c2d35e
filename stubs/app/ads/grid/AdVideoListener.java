/* Stand-in for the ads SDK's ad request listener. */
package app.ads.grid;

public interface AdVideoListener {
    void handle(AdRequestData data);
}
