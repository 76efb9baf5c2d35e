/*
 * Serves pull to refresh for two screens. Each constructor sets exactly one fragment field and
 * leaves the other null. onRefresh picks the action by which field is set: it either starts a new
 * image scan whose results return through the image fragment's callback, or reloads the saved list
 * directly.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.ImageFragment;
import app.fragment.ImageLoadCallback;
import app.fragment.SavedFragment;
import app.media.scan.ImageScanTask;

/**
 * Pull to refresh on the image tab (rescans the statuses) or the saved tab (reloads the saved list).
 */
public final class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImageFragment imageFragment;
    public final SavedFragment savedFragment;

    public ImageRefreshListener(ImageFragment fragment) {
        this.imageFragment = fragment;
        this.savedFragment = null;
    }

    public ImageRefreshListener(SavedFragment fragment) {
        this.imageFragment = null;
        this.savedFragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (imageFragment != null) {
            new ImageScanTask(new ImageLoadCallback(imageFragment)).execute();
        } else {
            savedFragment.loadSavedStatuses();
        }
    }
}
