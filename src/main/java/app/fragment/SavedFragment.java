/*
 * Lists saved statuses from StatusStorage.mListStatusSave in a two-column grid, using the same
 * layout and tap handling as the image and video grids. loadSavedStatuses runs a FileListTask
 * whose callback, if the fragment is still added, builds a new AdsGridAdapter, stops the refresh
 * spinner and shows the empty-state text only for an empty list. It runs at view creation and
 * again on every onResume. A tap finds the tapped path's index in the saved list and opens
 * PreviewActivity with that index, the list as JSON and the source tag "save".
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
import app.media.scan.FileListTask;
import app.status.StatusStorage;
import callback.ItemClickListener;
import callback.ScanCallback;
import com.google.gson.Gson;
import refresh.ImageRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class SavedFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerViewStatus;
    public TextView txtNoStatus;
    public StaggeredGridLayoutManager layoutManager;

    public ItemClickListener onAdapterClick;
    public AdsGridAdapter adapter;
    /**
     * Index in mListStatusSave of the last tapped item, as sent to the preview.
     */
    public int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        SwipeRefreshLayout swipe = view.findViewById(R.id.swiperefresh);
        // Fails at once if the layout has no swiperefresh view.
        Intrinsics.checkNotNullExpressionValue(swipe, "view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)");
        swipeRefresh = swipe;

        View recyclerView = view.findViewById(R.id.rv_status);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById<RecyclerView>(R.id.rv_status)");
        recyclerViewStatus = (RecyclerView) recyclerView;

        txtNoStatus = view.findViewById(R.id.txt_no_status);

        // The spinner stays on until the load callback clears it.
        getSwipeRefresh().setRefreshing(true);

        // Must be set before loadSavedStatuses, since the load callback passes this field to each
        // new adapter.
        onAdapterClick = new ItemClickListener() {

            @Override
            public void onItemClick(int pos) {
                try {
                    // Serialized once per tap, so the preview receives every saved path.
                    String json = new Gson().toJson(StatusStorage.mListStatusSave);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(mListStatusSave)");
                    int size = StatusStorage.mListStatusSave.size();

                    // Every entry of the full list that matches the tapped item opens the preview.
                    for (int index = DEFAULT_POSITION; index < size; index++) {
                        String filePath = StatusStorage.mListStatusSave.get(index);
                        if (adapter == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Example: with mListStatusSave [a, b] and the adapter entry at pos equal
                        // to b, index 1 is sent as int_position.
                        if (filePath.equals(adapter.mAlbumsListTemp.get(pos))) {
                            position = index;

                            startActivity(
                                    new Intent(getActivity(), PreviewActivity.class).
                                            putExtra("int_position", position).
                                            putExtra("list_status", json).
                                            putExtra("isFromAct", "save")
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

        loadSavedStatuses();
        getSwipeRefresh().setOnRefreshListener(new ImageRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first show this follows the scan started from onViewCreated, so two scans run and
        // each one that finishes replaces the adapter.
        loadSavedStatuses();
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated sets swipeRefresh; the
     * throw null after that call is never reached.
     */
    public final SwipeRefreshLayout getSwipeRefresh() {
        SwipeRefreshLayout swipe = swipeRefresh;
        if (swipe != null) {
            return swipe;
        }

        Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
        throw null;
    }

    /**
     * Starts a FileListTask whose callback runs on completion and skips all view work once the
     * fragment is detached.
     */
    public final void loadSavedStatuses() {
        new FileListTask(new ScanCallback() {

            @Override
            public void onStatusLoaded() {
                // A scan that ends after the screen has closed has nothing left to show.
                if (!isAdded()) {
                    return;
                }
                // Builds a new adapter on each completion, over the saved list as it stands then.
                adapter = new AdsGridAdapter(requireContext(), StatusStorage.mListStatusSave, onAdapterClick);
                recyclerViewStatus.setAdapter(adapter);
                getSwipeRefresh().setRefreshing(false);

                txtNoStatus.setVisibility(StatusStorage.mListStatusSave.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }).execute();
    }
}
