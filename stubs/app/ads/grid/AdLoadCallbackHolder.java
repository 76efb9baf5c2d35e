/* Stand-in for the ads SDK's load callback holder: keeps the listener. */
package app.ads.grid;

public class AdLoadCallbackHolder {
    public final Object listener;

    public AdLoadCallbackHolder(Object listener) {
        this.listener = listener;
    }
}
