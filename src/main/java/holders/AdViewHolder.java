/*
 * Looks up the card that receives a grid ad cell's content once, when the holder is made, so
 * binding can reuse it.
 */
package holders;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.imagevideostatussaver.R;

/**
 * Holds a grid ad cell's container.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final CardView layoutAdsContainer;

    public AdViewHolder(View view) {
        super(view);
        layoutAdsContainer = view.findViewById(R.id.layout_ads_container);
    }
}
