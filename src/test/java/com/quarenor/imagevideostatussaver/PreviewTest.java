/*
 * Drives the status preview screen by building its launch intent the way the lists do: a JSON
 * array of absolute file paths, a start position and the source tab name. Each test opens the
 * activity and settles the main looper so image loads and player setup post back. It then clicks
 * buttons and reads the results from toasts, started intents, the save folder and the file system.
 * The source name decides which buttons show, and a broken list must stop the activity while it is
 * created.
 */
package com.quarenor.imagevideostatussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragment.PreviewFragment;
import app.status.StatusRequestManager;
import app.status.StatusStorage;

/** The preview: its pages, and save, share, repost and delete of the status shown. */
public class PreviewTest extends AppTest {

    /**
     * Extra keys the preview reads: "list_status" holds the JSON path array, "int_position" the
     * page to open first and "isFromAct" the source, which is "image", "video" or "save" in these
     * tests.
     */
    private static Intent intent(String json, int position, String from) {
        return new Intent().putExtra("list_status", json).putExtra("int_position", position).putExtra("isFromAct", from);
    }

    /**
     * Gson turns the absolute paths into a JSON string array; setup runs create, start and resume
     * before settle.
     */
    private static PreviewActivity preview(String from, int position, File... files) {
        String[] paths = Arrays.stream(files).map(File::getAbsolutePath).toArray(String[]::new);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                intent(new Gson().toJson(paths), position, from)).setup().get();
        settle();
        return activity;
    }

    /**
     * Returns the first resumed fragment as the page on screen, and fails the test when none is
     * resumed.
     */
    private static PreviewFragment page(PreviewActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return (PreviewFragment) fragment;
            }
        }
        throw new AssertionError("no page is shown");
    }

    /**
     * The button starts a chooser, so the intent the app built is read back from the chooser's
     * EXTRA_INTENT extra.
     */
    private static Intent shared(PreviewActivity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void anImagePageShowsTheFileThroughTheAppsRequestManager() throws Exception {
        File first = status("first.png", 2);
        File second = status("second.jpg", 1);
        // Position 1 of a two-path list opens second.jpg, which the page's path must match.
        PreviewActivity activity = preview("image", 1, first, second);

        assertTrue(Glide.with(activity) instanceof StatusRequestManager);
        PreviewFragment page = page(activity);
        assertEquals(second.getAbsolutePath(), page.path);
        ImageView image = page.requireView().findViewById(R.id.img_preview);
        // The file helper writes a 4 by 4 image filled red, so any pixel inside it reads red once
        // loaded.
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
        // Opened from the image tab, save is offered and delete is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_save).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete).getVisibility());
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoPageLoopsItsFileAndATapPausesAndPlays() throws Exception {
        PreviewActivity activity = preview("video", 0, status("clip.mp4", 1));
        PreviewFragment page = page(activity);
        // The loaded clip repeats, uses the page's path as its URI and starts playing.
        assertEquals(Player.REPEAT_MODE_ALL, page.getPlayer().getRepeatMode());
        assertEquals(Uri.parse(page.path), page.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        assertTrue(page.getPlayer().getPlayWhenReady());

        View layout = page.requireView().findViewById(R.id.layout_preview);
        // Each tap toggles playWhenReady, and the play icon shows only while paused.
        layout.performClick();
        assertFalse(page.getPlayer().getPlayWhenReady());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.iv_play).getVisibility());
        layout.performClick();
        assertTrue(page.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.iv_play).getVisibility());

        List<Boolean> heard = new ArrayList<>();
        page.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                heard.add(playWhenReady);
            }
        });
        // Hiding and then showing the page must pause and then resume, heard as false then true.
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals("a page swiped away and back plays again", Arrays.asList(false, true), heard);
    }

    @Test
    public void saveCopiesTheStatusThroughTheMediaStoreIntoTheSaveFolder() throws Exception {
        File video = status("clip.mp4", 1);
        // The PNG is at position 0, so save copies picture.png even though the list came from the
        // video tab.
        PreviewActivity activity = preview("video", 0, status("picture.png", 2), video);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Save Successfully!", ShadowToast.getTextOfLatestToast());
        File saved = new File(StatusStorage.saveDir, "picture.png");
        int pixel = BitmapFactory.decodeFile(saved.getPath()).getPixel(1, 1);
        // The copy is decoded back and checked with a tolerance, since lossy re-encoding may shift
        // the red and green channels slightly.
        assertTrue("re-encoded as JPEG, still red", Color.red(pixel) > 240 && Color.green(pixel) < 16);

        activity = preview("video", 0, video);
        activity.findViewById(R.id.btn_save).performClick();
        // A video is copied byte for byte; the helper's clip is four zero bytes.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(StatusStorage.saveDir, "clip.mp4").toPath()));
    }

    @Test
    public void shareOffersAContentUriAndRepostSendsItToWhatsApp() throws Exception {
        PreviewActivity activity = preview("image", 0, status("picture.jpg", 1));
        Intent share = shared(activity, R.id.btn_share_status);
        // A share names no package, so any app may take it, and its stream is a content URI whose
        // authority is the app's package name plus ".provider".
        assertEquals("image/*", share.getType());
        assertNull(share.getPackage());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());

        activity = preview("video", 0, status("clip.mp4", 1));
        // Repost targets the com.whatsapp package with the clip's MIME type and a stream whose
        // path ends in the file name.
        Intent repost = shared(activity, R.id.btn_repost);
        assertEquals("video/mp4", repost.getType());
        assertEquals("com.whatsapp", repost.getPackage());
        assertTrue(((Uri) repost.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("clip.mp4"));
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheFile() throws Exception {
        File saved = file(new File(StatusStorage.saveDir, "saved.jpg"), 1);
        PreviewActivity activity = preview("save", 0, saved);
        // Opened from the saved tab, save is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_save).getVisibility());

        activity.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog, and the file stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(saved.exists());

        activity.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The same path is reopened although the file no longer exists on disk.
        activity = preview("save", 0, saved);
        activity.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a file already gone still closes the preview", activity.isFinishing());
    }

    @Test
    public void aBrokenStatusListStopsThePreview() {
        // Two arrays back to back and an unclosed array both fail Gson parsing during create; Gson
        // reads an empty string as null, so that case fails later with a NullPointerException.
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(PreviewActivity.class, intent("[\"a\"] [\"b\"]", 0, "image")).create());
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(PreviewActivity.class, intent("[\"a\"", 0, "image")).create());
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(PreviewActivity.class, intent("", 0, "image")).create());
    }
}
