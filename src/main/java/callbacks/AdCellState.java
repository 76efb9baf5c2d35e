package callbacks;

import androidx.cardview.widget.CardView;

import app.ads.AdsGridAdapter;
import app.nativead.NativeAdModel;

/**
 * The ad cell a native ad load is for: its container, the adapter and the ad slot index.
 */
public final class AdCellState implements NativeAdModel.OnAdLoadedListener {
    /**
     * All fields are final, so one instance serves one ad load for one cell.
     */
    public final CardView container;
    public final AdsGridAdapter adapter;
    public final int position;

    public AdCellState(CardView container, AdsGridAdapter adapter, int position) {
        this.container = container;
        this.adapter = adapter;
        this.position = position;
    }
}
