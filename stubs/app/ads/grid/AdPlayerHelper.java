/* Stand-in for the ads SDK's player helper: keeps the delegate messages go to. */
package app.ads.grid;

public class AdPlayerHelper {
    public final Delegate delegate;

    public AdPlayerHelper(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void process(String message);
    }
}
