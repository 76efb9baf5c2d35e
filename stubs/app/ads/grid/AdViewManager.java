/* Stand-in for the ads SDK's native ad renderer: format, assets, image source, size and UI executor. */
package app.ads.grid;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.j2_2;

import java.util.concurrent.Executor;

/**
 * applyPosition adds one RelativeLayout rule; renderOverlay returns true only when the chosen web
 * view field is non-null, rendering nothing; uiExecutor posts tasks to the main looper.
 */
public class AdViewManager {
    public final Format format = new Format();
    public final Assets assets = new Assets();
    public final ImageSource imageSource = new ImageSource();
    public AdSizeInfo adSize;
    public Executor uiExecutor = new Handler(Looper.getMainLooper())::post;

    public static void applyPosition(RelativeLayout.LayoutParams params, int position) {
        params.addRule(position);
    }

    // An overlay can be rendered when the web view it needs (primary or backup) is there.
    public boolean renderOverlay(ViewGroup overlay, boolean primary) {
        return (primary ? assets.getPrimaryWebView() : assets.backupWebView) != null;
    }

    public static class Format {
        public boolean mediaSlot;
        public boolean videoSlot;

        public boolean usesMediaSlot() {
            return mediaSlot;
        }

        public boolean usesVideoSlot() {
            return videoSlot;
        }
    }

    public static class Assets {
        public View mediaView;
        public Object mediaContent;
        public j2_2 primaryWebView;
        public j2_2 backupWebView;

        public Object getMediaContent() {
            return mediaContent;
        }

        public j2_2 getPrimaryWebView() {
            return primaryWebView;
        }
    }

    public static class ImageSource {
        public NativeImage image;

        public NativeImage getImage() {
            return image;
        }
    }
}
