package app.ads;

import android.view.View;

import callback.ItemClickListener;

/**
 * Passes a tap on a grid image to the adapter's listener with the image's position.
 */
public final class ImageClickListener implements View.OnClickListener {
    /**
     * Bound at construction, so this listener must be rebuilt whenever the cell's position
     * changes.
     */
    public final AdsGridAdapter adapter;
    public final int position;

    public ImageClickListener(AdsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read at tap time, not at bind time, so a listener set later still gets taps; with none,
        // the tap is ignored.
        ItemClickListener listener = adapter.getItemClickListener();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
