package swipe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.VideoFragment;
import app.fragment.VideoLoadCallback;
import app.media.scan.VideoScanTask;

/**
 * Pull to refresh on the video tab: rescans the statuses for videos.
 */
public final class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoFragment fragment;

    public VideoRefreshListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Each pull builds a fresh task and callback bound to this fragment.
        new VideoScanTask(new VideoLoadCallback(fragment)).execute();
    }
}
