/*
 * Completes a video scan for VideoFragment: unless the fragment is detached, its grid gets a new
 * AdsGridAdapter over StatusStorage.mListStatusVideo with the host activity as context, the
 * spinner stops, and the no-status text shows only for an empty list.
 */
package app.fragment;

import android.view.View;

import app.ads.AdsGridAdapter;
import app.status.StatusStorage;
import callback.ScanCallback;

public final class VideoLoadCallback implements ScanCallback {

    public final VideoFragment fragment;

    public VideoLoadCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onStatusLoaded() {
        // A scan that ends after the screen has closed has nothing left to show.
        if (!fragment.isAdded()) {
            return;
        }
        // Uses the fragment's onAdapterClick as it was set in onViewCreated.
        fragment.adapter = new AdsGridAdapter(fragment.requireActivity(), StatusStorage.mListStatusVideo, fragment.onAdapterClick);
        fragment.recyclerViewStatus.setAdapter(fragment.adapter);

        fragment.getSwipeRefresh().setRefreshing(false);

        fragment
                .txtNoStatus
                .setVisibility(StatusStorage.mListStatusVideo.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
