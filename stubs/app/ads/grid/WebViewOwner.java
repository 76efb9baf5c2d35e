/* Stand-in for the ads SDK's web view owner: keeps the web view. */
package app.ads.grid;

import android.webkit.WebView;

public class WebViewOwner {
    public final WebView webView;

    public WebViewOwner(WebView webView) {
        this.webView = webView;
    }
}
