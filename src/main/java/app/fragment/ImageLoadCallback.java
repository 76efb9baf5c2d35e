/*
 * Completes an image scan for ImageFragment by giving its grid a new AdsGridAdapter over
 * StatusStorage.mListStatusImage, stopping the refresh spinner and showing the no-status text only
 * for an empty list.
 */
package app.fragment;

import android.view.View;

import app.ads.AdsGridAdapter;
import app.status.StatusStorage;
import callback.ScanCallback;

public final class ImageLoadCallback implements ScanCallback {

    public final ImageFragment fragment;

    public ImageLoadCallback(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusLoaded() {
        // A scan that ends after the screen has closed has nothing left to show.
        if (!fragment.isAdded()) {
            return;
        }
        // Uses the fragment's onAdapterClick as it was set in onViewCreated.
        fragment.adapter = new AdsGridAdapter(fragment.requireContext(), StatusStorage.mListStatusImage, fragment.onAdapterClick);
        fragment.recyclerViewStatus.setAdapter(fragment.adapter);
        fragment.getSwipeRefresh().setRefreshing(false);

        fragment.txtNoStatus.setVisibility(StatusStorage.mListStatusImage.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
