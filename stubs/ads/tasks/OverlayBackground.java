/* Stand-in for the ads SDK's ad-overlay background task holder: keeps the overlay controller. */
package ads.tasks;

public class OverlayBackground {
    public final OverlayController controller;

    public OverlayBackground(OverlayController controller) {
        this.controller = controller;
    }
}
