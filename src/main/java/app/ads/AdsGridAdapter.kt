/*
 * Builds a RecyclerView grid of media paths with native ad cells mixed in. The constructor copies
 * the paths and inserts "AdsView" marker strings so that ads land at positions 5, 11 and 17.
 * getItemViewType turns a marker into view type 0 and any other entry into 1, onCreateViewHolder
 * picks the holder from that type, and onBindViewHolder either loads the path with Glide or fills
 * the ad cell. An ad cell whose nativeAds slot is still null starts loadNativeAd and stays empty
 * for that bind, so its ad appears only when the cell is bound again with the slot filled.
 */
package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.quarenor.imagevideostatussaver.R
import holders.AdViewHolder
import holders.ImageViewHolder
import app.status.NativeAdBinder
import app.ads.grid.bl
import app.ads.grid.bo
import app.ads.grid.NativeGridAdBinder
import app.ads.grid.fk
import r6.`in`
import app.ads.grid.jn
import app.ads.grid.jq
import app.ads.grid.mk
import app.ads.grid.qn
import app.ads.grid.rl
import app.ads.grid.rn
import app.ads.grid.rw
import app.ads.grid.yk
import app.ads.grid.zk
import callback.ItemClickListener
import callbacks.AdCellState
import r5.p_2
import java.util.ArrayList

class AdsGridAdapter(
    val context: Context?,
    arrayList: ArrayList<String>,
    val itemClickListener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val imageViewType = 1
    /**
     * Read only by the constructor; changing it later does not move the markers already in the
     * list.
     */
    var adInterval = 6
    /**
     * Declared above init, so it is already true when the constructor checks it; setting it false
     * later removes no markers.
     */
    var adsEnabled = true
    /**
     * Backing list for every method here: paths plus marker entries, so positions and getItemCount
     * include the ad cells.
     */
    @JvmField var mAlbumsListTemp: ArrayList<String?> = ArrayList()
    // one loaded native ad for each of the ad positions 5, 11 and 17
    val nativeAds = arrayOfNulls<e6.b_2>(3)

    init {
        try {
            mAlbumsListTemp = ArrayList(arrayList)

            if (adsEnabled) {
                val newItems: ArrayList<String?> = ArrayList(mAlbumsListTemp)
                // numberOfAds caps the markers at 4. With only 10 paths the loop reaches just 0
                // and 6, so once the leading marker is dropped the single ad sits at position 5.
                var numberOfAds = 0
                // The range is fixed at the original size, so later inserts do not extend it. With
                // 30 paths, markers go in at 0, 6, 12 and 18, giving 34 entries.
                for (i in newItems.indices) {
                    // At most 4 markers are inserted, at indices 0, 6, 12 and 18.
                    if (4 > numberOfAds && i % adInterval == 0) {
                        newItems.add(i, "AdsView") // FOR ADS
                        numberOfAds++
                    }
                }
                // Index 0 always holds a marker when the list is non-empty, so this drops the
                // leading ad. In the 30-path example the ads end up at 5, 11 and 17. On an empty list
                // this throws, the catch below handles it, and the list stays empty.
                newItems.removeAt(0)
                mAlbumsListTemp.clear()
                mAlbumsListTemp = ArrayList(newItems)
            }

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemViewType(position: Int): Int {
        var returnType = 0

        try {
            returnType =
                imageViewType
            // A null entry compares unequal and stays an image. A position past the end throws
            // after returnType is already 1, so the catch returns the image type, not 0.
            if (mAlbumsListTemp[position] == "AdsView") {
                returnType = 0
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            val item = mAlbumsListTemp[position]!!
            // Video is judged by ".mp4" anywhere in the path, so "a.mp4.jpg" also shows the
            // indicator.
            if (item.contains(".mp4")) {
                holder.videoIndicator.setVisibility(View.VISIBLE)
            } else {
                holder.videoIndicator.setVisibility(View.GONE)
            }

            // Disk caching is fully on and the memory cache is skipped, so each bind reads from
            // the disk cache or the file.
            val requestBuilder: RequestBuilder<Drawable> =
                Glide.with(context!!.applicationContext).load(
                    mAlbumsListTemp.get(
                        position
                    )
                )
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
            requestBuilder.into(holder.imageView)

            // The listener keeps the bind-time position and is replaced on every bind, so a
            // recycled view reports its current position.
            holder.imageView.setOnClickListener(ImageClickListener(this, position))
        } else if (holder is AdViewHolder) {
            val nativeAdView: NativeAdView
            val nativeAd: e6.b_2
            // Positions 5, 11 and 17 map to nativeAds slots 0, 1 and 2. Each branch only reads its
            // slot here; when the slot is null it starts a load into the holder's container and
            // returns before touching the views. Any other ad position returns and leaves the cell
            // as it was.
            when (position) {
                5 -> {
                    if (nativeAds[0] == null) {
                        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID", holder.layoutAdsContainer, 0)
                        return
                    } else {
                        nativeAdView = (holder.layoutAdsContainer.context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater)
                            .inflate(R.layout.ads_native_google_grid, null) as NativeAdView
                        nativeAd = checkNotNull(nativeAds[0])
                    }
                }

                11 -> {
                    if (nativeAds[1] == null) {
                        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID", holder.layoutAdsContainer, 1)
                        return
                    } else {
                        nativeAdView = (holder.layoutAdsContainer.context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater)
                            .inflate(R.layout.ads_native_google_grid, null) as NativeAdView
                        nativeAd = checkNotNull(nativeAds[1])
                    }
                }

                17 -> {
                    if (nativeAds[2] == null) {
                        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID", holder.layoutAdsContainer, 2)
                        return
                    } else {
                        nativeAdView =
                            (holder.layoutAdsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                .inflate(R.layout.ads_native_google_grid, null) as NativeAdView
                        nativeAd = checkNotNull(nativeAds[2])
                    }
                }

                else -> return
            }

            NativeAdBinder.populateNativeAdView(nativeAd, nativeAdView)
            holder.layoutAdsContainer.setVisibility(View.VISIBLE)
            // A recycled holder may still hold an earlier ad view, so the container is cleared
            // before the new one is added.
            holder.layoutAdsContainer.removeAllViews()
            holder.layoutAdsContainer.addView(nativeAdView)
            nativeAdView.bringToFront()
            holder.layoutAdsContainer.invalidate()
        }
    }

    /**
     * Builds a loader for adUnitID on adContainer's context and fires one request, returning
     * nothing. An AdCellState made from the container, this adapter and index is wrapped in
     * NativeGridAdBinder for the loader. A null adContainer throws on the first line.
     */
    fun loadNativeAd(adUnitID: String?, adContainer: CardView?, index: Int) {
        val context = adContainer!!.context
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "context cannot be null")
        val clientFactory: zk = bl.f.b
        val adapterCreator = rw()
        val loaderBuilder: rl = yk(clientFactory, context, adUnitID, adapterCreator).d(context, false) as rl

        // Use helper class to load ad in the cell
        val adLoader: AdCellState = AdCellState(adContainer, this, index)
        // Each configuration step that throws RemoteException is logged and skipped, so the later
        // steps and the load still run.
        try {
            loaderBuilder.m2(NativeGridAdBinder(adLoader))
        } catch (e: RemoteException) {
            r.a_2.q("Failed to add google native ad listener", e)
        }
        val videoOptionsBuilder = p_2.a_2()
        videoOptionsBuilder.a = true
        val videoOptions = p_2(videoOptionsBuilder)
        try {
            loaderBuilder.n1(
                jq(
                    4, false, -1, false,
                    1, bo(videoOptions), false, 0
                )
            )
        } catch (e: RemoteException) {
            r.a_2.q("Failed to specify native ad options", e)
        }
        try {
            loaderBuilder.k2(fk(AdLoadListener()))
        } catch (e: RemoteException) {
            r.a_2.q("Failed to set AdListener.", e)
        }
        // If building throws, a loader is still made from a fallback object, so the request below
        // has something to call.
        val builtLoader: r5.d_2 = try {
            r5.d_2(context, loaderBuilder.b(), mk.a)
        } catch (e: RemoteException) {
            r.a_2.n("Failed to build AdLoader.", e)
            r5.d_2(
                context,
                qn(rn()), mk.a
            )
        }
        val adRequestBuilder = `in`()
        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID")
        val adRequest = jn(adRequestBuilder)
        try {
            builtLoader.c.X(builtLoader.a.a(builtLoader.b, adRequest))
        } catch (e: RemoteException) {
            r.a_2.n("Failed to load ad.", e)
        }
    }

    override fun getItemCount(): Int {
        // Counts markers too: 30 paths give 33 items once the leading marker is dropped.
        return mAlbumsListTemp.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            viewHolder = AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_album_ads, parent, false)
            )
        } else {
            viewHolder = ImageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_image, parent, false)
            )
        }
        return viewHolder
    }

    /**
     * Logs with an empty tag: c prints the error object it receives and f prints a fixed line.
     * Neither touches the adapter or nativeAds.
     */
    class AdLoadListener : r5.b_2() {
        override fun c(loadAdError: r5.k_2) {
            android.util.Log.e("", "===========>>onAdFailedToLoad -->>> " + loadAdError)
        }

        override fun f() {
            android.util.Log.e("", "===========>>onAdLoaded -->>> ")
        }
    }
}
