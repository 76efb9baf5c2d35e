/* Stand-in for the ads SDK's native ad view container: its view, media frame, asset views, scale type and media view. */
package app.ads.grid;

import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import ads.dynamic.ObjectWrapper;

/**
 * Holds views by field; findAssetView reads assetViews by id, and registerMediaView keeps only its
 * mediaView argument.
 */
public class AdViewContainer {
    public final View containerView;
    public final FrameLayout mediaFrame;
    public final Map<String, View> assetViews = new HashMap<>();
    public ObjectWrapper scaleTypeWrapper;
    public View mediaView;

    public AdViewContainer(View containerView, FrameLayout mediaFrame) {
        this.containerView = containerView;
        this.mediaFrame = mediaFrame;
    }

    public View findAssetView(String id) {
        return assetViews.get(id);
    }

    public View getContainerView() {
        return containerView;
    }

    public FrameLayout getMediaFrame() {
        return mediaFrame;
    }

    public Map<String, View> getAssetViews() {
        return assetViews;
    }

    public ObjectWrapper getScaleTypeWrapper() {
        return scaleTypeWrapper;
    }

    public void registerMediaView(Map<String, View> assetViews, View mediaView, boolean clickable) {
        this.mediaView = mediaView;
    }
}
