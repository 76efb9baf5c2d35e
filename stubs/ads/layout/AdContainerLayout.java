/* Stand-in for the ads SDK's media container layout: a plain RelativeLayout. */
package ads.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdContainerLayout extends RelativeLayout {
    public AdContainerLayout(Context context) {
        super(context);
    }
}
