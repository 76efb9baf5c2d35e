/*
 * Static helpers that put ads into layouts. One swaps a container's contents for a new banner
 * view. The other copies an ad's headline, body and call-to-action text into the matching views of
 * a native ad layout.
 */
package app.status;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarenor.imagevideostatussaver.R;

import e6.b_2;

/**
 * Puts banner ads into their containers and fills native ad layouts from a loaded ad.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void loadBannerAd(Activity activity, LinearLayout container) {
        // Clearing first keeps repeated calls from stacking banners in the container.
        container.removeAllViews();
        container.addView(new AdView(activity));
    }

    public static void populateNativeAdView(b_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
    }
}
