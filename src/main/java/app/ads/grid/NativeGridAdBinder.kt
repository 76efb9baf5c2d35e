package app.ads.grid

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import callbacks.AdCellState
import app.ads.AdsGridAdapter
import app.nativead.NativeAdModel
import app.status.NativeAdBinder
import com.google.android.gms.ads.nativead.NativeAdView
import com.quarenor.imagevideostatussaver.R

/**
 * Wraps a loaded native ad, inflates the grid ad layout into the cell's
 * container and stores the wrapped ad in the adapter at the cell's position.
 */
class NativeGridAdBinder(@JvmField val cell: NativeAdModel.OnAdLoadedListener) : CellBinder() {

    override fun bind(nativeAd: NativeAdSource) {
        val cell = this.cell
        val viewHolder = NativeAdViewHolder(nativeAd)
        // The listener passed in must also be an AdCellState; any other implementation makes this
        // cast throw ClassCastException.
        val state = cell as AdCellState
        val adsContainer = state.container as CardView
        val bindingAdapter = state.adapter as AdsGridAdapter
        val position = state.position

        // bind native ads view
        val context: Context = adsContainer.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adView = inflater.inflate(R.layout.ads_native_google_grid, null) as NativeAdView
        NativeAdBinder.populateNativeAdView(viewHolder, adView)
        // Stored before the container is swapped, so the adapter keeps the wrapped ad for this
        // position even if inflation succeeded but display is later replaced.
        bindingAdapter.nativeAds[position] = viewHolder

        // Clears any previous ad or placeholder so a recycled cell never shows two ads.
        adsContainer.removeAllViews()
        adsContainer.addView(adView)

        // force z order
        adView.bringToFront()
        adsContainer.invalidate()
    }
}
