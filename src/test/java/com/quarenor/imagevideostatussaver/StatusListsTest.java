/*
 * Checks the three list tabs of the main screen against status files the tests write with chosen
 * modification times. Each test selects a tab and settles while the background scan posts results
 * back. It then reads the adapter's list, the grid's view holders and the intent a thumbnail tap
 * starts. Lists are compared as absolute path lists built in the expected order, newest
 * modification first. The grid test checks where native ad cells fall among the statuses, and the
 * last test runs scans after the screen is destroyed.
 */
package com.quarenor.imagevideostatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarenor.imagevideostatussaver.activity.MainActivity;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdsGridAdapter;
import app.fragment.ImageFragment;
import app.fragment.ImageLoadCallback;
import app.fragment.SavedFragment;
import app.fragment.VideoFragment;
import app.fragment.VideoLoadCallback;
import app.media.scan.ImageScanTask;
import app.media.scan.VideoScanTask;
import app.status.StatusStorage;
import holders.AdViewHolder;
import holders.ImageViewHolder;

/** The Images, Videos and Saved tabs: what each lists, in what order, and where a tap leads. */
public class StatusListsTest extends AppTest {

    /**
     * Builds and resumes the main screen, switches to the given tab and waits for its scan to
     * finish.
     */
    private static MainActivity main(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        settle();
        return activity;
    }

    private static List<String> paths(File... files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static Intent tap(MainActivity activity, RecyclerView grid, int position) {
        ((ImageViewHolder) grid.findViewHolderForAdapterPosition(position)).imageView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imagesTabListsPicturesNewestFirstAndATapOpensThePreviewThere() throws Exception {
        // Ages of 30, 1 and 10 minutes give the expected order new.png, mid.jpeg, old.jpg.
        File old = status("old.jpg", 30);
        File newest = status("new.png", 1);
        File middle = status("mid.jpeg", 10);
        // A clip, a text file and an upper-case JPG are written too, and none of them is in the
        // expected list, so extensions match in lower case only.
        status("clip.mp4", 5);
        status("note.txt", 2);
        status("CAPS.JPG", 3);
        MainActivity activity = main(R.id.navigation_image);
        ImageFragment fragment = (ImageFragment) activity.getCurrentFragment();

        assertEquals(paths(newest, middle, old), fragment.adapter.mAlbumsListTemp);
        assertEquals(View.GONE, fragment.txtNoStatus.getVisibility());
        ImageViewHolder cell = (ImageViewHolder) fragment.recyclerViewStatus.findViewHolderForAdapterPosition(0);
        // Image cells keep the video badge hidden.
        assertEquals(View.GONE, cell.videoIndicator.getVisibility());
        assertEquals("the thumbnail shows the file's pixels", Color.RED, ((BitmapDrawable) cell.imageView.getDrawable()).getBitmap().getPixel(2, 2));

        // Position 1 is mid.jpeg; the preview gets that index, the source "image" and the whole
        // list as JSON.
        Intent preview = tap(activity, fragment.recyclerViewStatus, 1);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("int_position", -1));
        assertEquals("image", preview.getStringExtra("isFromAct"));
        assertTrue(preview.getStringExtra("list_status").contains("mid.jpeg"));
    }

    @Test
    public void anEmptyTabSaysSoAndPullToRefreshRescans() throws Exception {
        MainActivity activity = main(R.id.navigation_image);
        ImageFragment fragment = (ImageFragment) activity.getCurrentFragment();
        assertEquals(View.VISIBLE, fragment.txtNoStatus.getVisibility());
        assertEquals(0, fragment.adapter.getItemCount());

        File added = status("added.jpg", 0);
        // SwipeRefreshLayout keeps its refresh listener in a private field, so the test reads it
        // by reflection and calls it as a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.getSwipeRefresh())).onRefresh();
        settle();
        // The rescan finds the file written after the tab first loaded, hides the empty message
        // and stops the spinner.
        assertEquals(paths(added), fragment.adapter.mAlbumsListTemp);
        assertEquals(View.GONE, fragment.txtNoStatus.getVisibility());
        assertTrue(!fragment.getSwipeRefresh().isRefreshing());
    }

    @Test
    public void videosTabListsOnlyMp4sWithTheVideoBadge() throws Exception {
        // Only the two clips are listed, clip (2 minutes) before older (20 minutes), and their
        // cells show the badge.
        File older = status("older.mp4", 20);
        status("picture.jpg", 1);
        File clip = status("clip.mp4", 2);
        MainActivity activity = main(R.id.navigation_video);
        VideoFragment fragment = (VideoFragment) activity.getCurrentFragment();

        assertEquals(paths(clip, older), fragment.adapter.mAlbumsListTemp);
        ImageViewHolder cell = (ImageViewHolder) fragment.recyclerViewStatus.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, cell.videoIndicator.getVisibility());
        assertEquals("video", tap(activity, fragment.recyclerViewStatus, 0).getStringExtra("isFromAct"));
    }

    @Test
    public void savedTabListsSavedFilesNewestFirstAndReloadsOnResume() throws Exception {
        // Files go straight into the save folder, aged 10 and 5 minutes, so second.mp4 comes
        // first.
        File first = file(new File(StatusStorage.saveDir, "first.jpg"), 10);
        File second = file(new File(StatusStorage.saveDir, "second.mp4"), 5);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_save);
        settle();
        SavedFragment fragment = (SavedFragment) controller.get().getCurrentFragment();
        assertEquals(paths(second, first), fragment.adapter.mAlbumsListTemp);

        File third = file(new File(StatusStorage.saveDir, "third.png"), 1);
        // Pausing and resuming reloads the tab, putting the new third.png first.
        controller.pause().resume();
        settle();
        assertEquals(paths(third, second, first), fragment.adapter.mAlbumsListTemp);
        // Position 2 is first.jpg, and the preview source is "save".
        assertEquals("save", tap(controller.get(), fragment.recyclerViewStatus, 2).getStringExtra("isFromAct"));
    }

    @Test
    public void theGridPutsNativeAdCellsAtFiveElevenAndSeventeen() throws Exception {
        // Thirty images aged 0 to 29 minutes fill the grid.
        for (int i = 0; i < 30; i++) {
            status("status" + i + ".jpg", i);
        }
        MainActivity activity = main(R.id.navigation_image);
        AdsGridAdapter adapter = ((ImageFragment) activity.getCurrentFragment()).adapter;
        RecyclerView grid = ((ImageFragment) activity.getCurrentFragment()).recyclerViewStatus;

        // 30 statuses plus 3 ad cells make 33; view type 0 marks an ad and 1 a status, with ads at
        // positions 5, 11 and 17.
        assertEquals(33, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            boolean ad = Arrays.asList(5, 11, 17).contains(position);
            assertEquals("position " + position, ad ? 0 : 1, adapter.getItemViewType(position));
        }
        for (int slot = 0; slot < 3; slot++) {
            // Binding slot k at position 5 + 6k (5, 11, 17) must load native ad k and fill its
            // headline and call to action.
            AdViewHolder cell = (AdViewHolder) adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(cell, 5 + 6 * slot);
            settle();
            assertNotNull(adapter.getNativeAds()[slot]);
            NativeAdView adView = (NativeAdView) cell.layoutAdsContainer.getChildAt(0);
            assertTrue(((TextView) adView.findViewById(R.id.ad_headline)).getText().length() > 0);
            assertTrue(((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().length() > 0);
        }
    }

    @Test
    public void aScanThatEndsAfterTheScreenClosedIsDropped() throws Exception {
        File clip = status("clip.mp4", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = controller.get().findViewById(R.id.bottom_navigation);
        ImageFragment image = (ImageFragment) controller.get().getCurrentFragment();
        nav.setSelectedItemId(R.id.navigation_video);
        settle();
        VideoFragment video = (VideoFragment) controller.get().getCurrentFragment();
        nav.setSelectedItemId(R.id.navigation_save);
        settle();
        SavedFragment saved = (SavedFragment) controller.get().getCurrentFragment();
        // The three fragments are kept while the activity is destroyed, so the scans below report
        // to fragments that are gone.
        controller.pause().stop().destroy();

        new ImageScanTask(new ImageLoadCallback(image)).execute();
        new VideoScanTask(new VideoLoadCallback(video)).execute();
        saved.loadSavedStatuses();
        settle();
        // The test passes if the late results throw nothing and the shared video list still holds
        // just the clip.
        assertEquals(paths(clip), StatusStorage.mListStatusVideo);
    }
}
