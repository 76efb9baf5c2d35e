/* Stand-in for the ads SDK's ad-overlay controller: keeps the activity the overlay is shown in. */
package ads.tasks;

import android.app.Activity;

public class OverlayController {
    public final Activity activity;

    public OverlayController(Activity activity) {
        this.activity = activity;
    }
}
