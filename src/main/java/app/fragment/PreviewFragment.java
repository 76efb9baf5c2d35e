/*
 * Shows one status file as a preview page. onCreate reads path and isVideo from the arguments,
 * onViewCreated loads an image into img_preview with Glide, and onResume builds a SimpleExoPlayer
 * that loops a video with no on-screen controls. The player field is shared by the lifecycle
 * methods: onPause, onDestroyView and onDestroy each pause, stop and release it if it exists, and
 * setUserVisibleHint toggles play-when-ready. Taps on layout_preview go to an
 * ActivityClickListener.
 */
package app.fragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.quarenor.imagevideostatussaver.R;

import java.util.Collections;

import app.listeners.ActivityClickListener;
import app.status.StatusRequestManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single page of the preview pager, showing an image through the image loader or looping a video
 * through SimpleExoPlayer.
 */
public final class PreviewFragment extends Fragment {

    /**
     * Stays empty when no arguments are given; otherwise it is set once in onCreate.
     */
    public String path = "";
    /**
     * False unless the arguments carry isVideo true; it decides whether onViewCreated loads an
     * image or onResume builds a player.
     */
    public boolean isVideo;
    /**
     * Null until onResume builds a player for a video page; the lifecycle methods check it before
     * calling getPlayer.
     */
    public SimpleExoPlayer player;

    public boolean isPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the page hidden at creation; the player is still null here, so only the stored
        // hint changes.
        setUserVisibleHint(false);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // String.valueOf yields the text "null" when the key is missing, so path is never null
        // after this line.
        path = String.valueOf(args != null ? args.getString("path") : null);
        try {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            isVideo = arguments.getBoolean("isVideo", false);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.item_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        if (!isVideo) {
            requireView().findViewById(R.id.playerView).setVisibility(View.GONE);
            requireView().findViewById(R.id.img_preview).setVisibility(View.VISIBLE);

            try {
                FragmentActivity hostActivity = requireActivity();
                // The cast relies on Glide.with returning the app's StatusRequestManager, which
                // supplies withCachePolicy.
                StatusRequestManager statusRequestManager = (StatusRequestManager) Glide.with(hostActivity);
                String fileUri = Intrinsics.stringPlus("file://", path);
                // ic_holder shows until the file loads; DiskCacheStrategy.ALL keeps both source
                // and transformed data in the disk cache.
                RequestBuilder<Drawable> imageRequest = statusRequestManager.asDrawable().load(fileUri).placeholder(R.drawable.ic_holder).withCachePolicy(DiskCacheStrategy.ALL);
                imageRequest.into((ImageView) requireView().findViewById(R.id.img_preview));


            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        ((RelativeLayout) requireView().findViewById(R.id.layout_preview)).setOnClickListener(new ActivityClickListener(
                this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player == null) {
            return;
        }
        pausePlayer();
        getPlayer().stop();
        getPlayer().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player == null) {
            return;
        }
        pausePlayer();
        getPlayer().stop();
        getPlayer().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isVideo) {
            return;
        }

        // Video pages swap the two views here rather than in onViewCreated.
        requireView().findViewById(R.id.img_preview).setVisibility(View.GONE);
        requireView().findViewById(R.id.playerView).setVisibility(View.VISIBLE);

        // A builder can make only one player; build fails if it has already built one.
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        // A fresh player is built on every resume because onPause releases the previous one.
        SimpleExoPlayer videoPlayer = builder.build();
        Intrinsics.checkNotNullParameter(videoPlayer, "<set-?>");
        player = videoPlayer;
        ((PlayerView) requireView().findViewById(R.id.playerView)).setPlayer(getPlayer());

        MediaItem.Builder itemBuilder =
                new MediaItem.Builder();
        Uri uri;
        if (path == null) {
            uri = null;
        } else {

            uri = Uri.parse(path);
        }
        itemBuilder.setUri(uri);

        MediaItem mediaItem;
        mediaItem = itemBuilder.build();
        // Passing true resets playback to the start of the single item.
        getPlayer().setMediaItems(Collections.singletonList(mediaItem), true);
        // REPEAT_MODE_ALL loops the one item continuously.
        getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);

        ((PlayerView) requireView().findViewById(R.id.playerView)).setUseController(false);
        // Play-when-ready is set before prepare, so playback begins as soon as buffering is done.
        getPlayer().setPlayWhenReady(true);
        getPlayer().prepare();
    }

    /**
     * Stops playback by clearing play-when-ready; does nothing while no player exists.
     */
    public final void pausePlayer() {
        if (player != null) {
            getPlayer().setPlayWhenReady(false);
            getPlayer().getPlaybackState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player == null) {
            return;
        }

        // Releasing here frees the player whenever the page leaves the foreground; onResume builds
        // a new one.
        pausePlayer();
        getPlayer().stop();
        getPlayer().release();
    }

    /**
     * The pager calls this on page changes: hidden pages pause their player, the shown
     * page resumes playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards to the framework only when the hint actually changes.
        if (getUserVisibleHint() != isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
        }

        if (!isVisibleToUser) {
            if (player != null) {
                pausePlayer();
            }
        } else if (player != null) {
            getPlayer().setPlayWhenReady(true);
            getPlayer().getPlaybackState();
        }

    }

    /**
     * Throws UninitializedPropertyAccessException while player is null; callers either check the
     * field first or have just set it.
     */
    public final SimpleExoPlayer getPlayer() {
        SimpleExoPlayer videoPlayer = player;
        if (videoPlayer != null) {
            return videoPlayer;
        }

        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
