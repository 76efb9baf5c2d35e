/*
 * Shows the image statuses in StatusStorage.mListStatusImage as a two-column grid that fills once
 * an ImageScanTask finishes. onViewCreated binds the views, turns the refresh spinner on, builds
 * the tap listener, sets the grid layout and then starts the scan. ImageLoadCallback later reads
 * onAdapterClick and writes adapter, so the listener has to exist before the scan starts. A tap
 * finds the index of the tapped path in the full image list and opens PreviewActivity with that
 * index, the list as JSON and the source tag "image".
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import app.ads.AdsGridAdapter;
import app.media.scan.ImageScanTask;
import app.status.StatusStorage;
import callback.ItemClickListener;
import com.google.gson.Gson;
import refresh.ImageRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerViewStatus;
    public TextView txtNoStatus;
    public StaggeredGridLayoutManager layoutManager;

    public ItemClickListener onAdapterClick;
    /**
     * Index in mListStatusImage of the last tapped item, as sent to the preview.
     */
    public int position;
    /**
     * Set by ImageLoadCallback when the scan ends and null until then.
     */
    public AdsGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        recyclerViewStatus = view.findViewById(R.id.rv_status);
        txtNoStatus = view.findViewById(R.id.txt_no_status);

        // The spinner stays on until ImageLoadCallback clears it after the scan.
        getSwipeRefresh().setRefreshing(true);

        onAdapterClick = new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                try {
                    // The whole list is serialized once per tap, before the search, so the preview
                    // gets every path and not just the tapped one.
                    final String json = new Gson().toJson(StatusStorage.mListStatusImage);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(mListStatusImage)");
                    int size = StatusStorage.mListStatusImage.size();

                    // Every entry of the full list that matches the tapped item opens the preview.
                    for (int index = DEFAULT_POSITION; index < size; index++) {
                        String filePath = StatusStorage.mListStatusImage.get(index);
                        if (adapter == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Example: with mListStatusImage [a, b, c] and the adapter's
                        // mAlbumsListTemp entry at pos equal to b, index 1 matches and 1 is sent
                        // as int_position.
                        if (filePath.equals(adapter.mAlbumsListTemp.get(pos))) {
                            position = index;

                            startActivity(
                                    new Intent(getActivity(), PreviewActivity.class).
                                            putExtra("int_position", position).
                                            putExtra("list_status", json).
                                            putExtra("isFromAct", "image")
                            );
                        }
                    }

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewStatus.setLayoutManager(layoutManager);

        new ImageScanTask(new ImageLoadCallback(this)).execute();
        getSwipeRefresh().setOnRefreshListener(new ImageRefreshListener(this));
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated sets swipeRefresh; the
     * throw null after that call is never reached.
     */
    public final SwipeRefreshLayout getSwipeRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
        throw null;
    }
}
