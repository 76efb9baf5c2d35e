package app.ads;

import android.view.View;

import callback.AdEventListener;

/**
 * Passes a tap on a grid image to the adapter's listener with the image's position.
 */
public final class AdItemClickListener implements View.OnClickListener {
    public final AdsGridAdapter adapter;
    public final int position;

    public AdItemClickListener(AdsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdEventListener listener = adapter.getAdEventListener();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
