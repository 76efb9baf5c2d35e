/* Stand-in for the ads SDK's web view message bridge. */
package app.ads.grid;

public interface WebBridge {
    void post(String message);
}
