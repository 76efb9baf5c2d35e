package app.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.myutils.TouchImageView;

import java.util.Collections;

import app.listeners.ActivityClickListener;
import app.status.StatusRequestBuilder;
import app.status.StatusRequestManager;
import cache.CachePolicy;
import checks.Assertions;
import host.HostActivity;
import imageload.GlideProvider;
import imageload.ImageRequest;
import playback.MediaEntry;
import playback.VideoPlayer;
import runtime.Checks;

/**
 * Single page of the preview pager, showing an image through the image loader or looping a video
 * through VideoPlayer.
 */
public final class PreviewFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public String path = "";
    public boolean isVideo;
    public VideoPlayer player;

    public boolean isPlayerReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts hidden so playback only begins once the pager reports this page as visible.
        setUserVisibleHint(false);
        // Without arguments, path stays an empty string and isVideo stays false, so the page is
        // treated as an image.
        Bundle args = this.mArguments;
        if (args == null) {
            return;
        }

        // String.valueOf turns a missing "path" into the text "null" rather than a null reference.
        path = String.valueOf(args != null ? args.getString("path") : null);
        try {
            Bundle arguments = this.mArguments;
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            isVideo = arguments.getBoolean("isVideo", false);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.item_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");

        // Images are loaded here; video setup waits for onResume, where the player is created.
        if (!isVideo) {
            ((PlayerView) mView.findViewById(R.id.playerView)).setVisibility(View.GONE);
            ((TouchImageView) mView.findViewById(R.id.img_preview)).setVisibility(View.VISIBLE);

            try {
                HostActivity hostActivity = requireActivity();
                StatusRequestManager statusRequestManager = (StatusRequestManager) GlideProvider.get(hostActivity).retriever.get(hostActivity);
                // Stored paths are plain file paths, so the file scheme is prefixed before
                // loading.
                String s = Checks.stringPlus("file://", path);
                ImageRequest imageRequest = ((StatusRequestBuilder) statusRequestManager.request().load(s)).placeholder(R.drawable.ic_holder).withCachePolicy(CachePolicy.ALL);
                imageRequest.into((ImageView) mView.findViewById(R.id.img_preview));


            } catch (IllegalStateException e) {
                try {
                    e.printStackTrace();
                } catch (IllegalStateException e1) {
                    e1.printStackTrace();
                }
            }
        }

        ((RelativeLayout) mView.findViewById(R.id.layout_preview)).setOnClickListener(new ActivityClickListener(
                this));
    }

    /**
     * onPause, onDestroyView and onDestroy all stop and release, so one player may see release
     * called more than once.
     */
    @Override
    public void onDestroy() {
        mCalled = true;
        if (player == null) {
            return;
        }
        pausePlayer();
        getPlayer().stop(false);
        getPlayer().release();
    }

    @Override
    public void onDestroyView() {
        mCalled = true;
        if (player == null) {
            return;
        }
        pausePlayer();
        getPlayer().stop(false);
        getPlayer().release();
    }

    @Override
    public void onResume() {
        mCalled = true;
        if (!isVideo) {
            return;
        }

        ((TouchImageView) mView.findViewById(R.id.img_preview)).setVisibility(View.GONE);
        ((PlayerView) mView.findViewById(R.id.playerView)).setVisibility(View.VISIBLE);

        // A builder can make only one player; checkState fails if built is already true.
        VideoPlayer.Builder builder = new VideoPlayer.Builder(requireContext());
        Assertions.checkState(!builder.built);
        builder.built = true;
        VideoPlayer videoPlayer = new VideoPlayer(builder);
        Checks.checkNotNullParameter(videoPlayer, "<set-?>");
        // A new player is made on each resume because onPause releases the previous one.
        player = videoPlayer;
        ((PlayerView) mView.findViewById(R.id.playerView)).setPlayer(getPlayer());

        String datas = path;

        MediaEntry.Builder mbuilder =
                new MediaEntry.Builder();
        Uri uri;
        if (datas == null) {
            uri = null;
        } else {

            uri = Uri.parse(datas);
        }
        mbuilder.uri = uri;

        MediaEntry mediaItem;
        mediaItem = mbuilder.build();
        // The single item replaces any earlier media, and true resets the playback position.
        getPlayer().setMediaItems(Collections.singletonList(mediaItem), true);
        VideoPlayer player = getPlayer();
        player.verifyApplicationThread();
        // Repeat mode 2 loops the one item continuously.
        player.corePlayer.setRepeatMode(2);

        ((PlayerView) mView.findViewById(R.id.playerView)).setUseController(false);
        getPlayer().setPlayWhenReady(true);
        getPlayer().prepare();
    }

    /**
     * Does nothing when no player has been created yet, as with image pages.
     */
    public final void pausePlayer() {
        if (player != null) {
            getPlayer().setPlayWhenReady(false);
            getPlayer().getPlaybackState();
        }
    }

    @Override
    public void onPause() {
        mCalled = true;
        if (player == null) {
            return;
        }

        pausePlayer();
        getPlayer().stop(false);
        getPlayer().release();
    }

    /**
     * The pager calls this on page changes: hidden pages stop and release their player, the shown
     * page resumes playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mUserVisibleHint != isVisibleToUser) {
            mUserVisibleHint = isVisibleToUser;
        }

        if (!isVisibleToUser) {
            if (player != null) {
                getPlayer().stop(false);
                getPlayer().release();
            }
        } else if (player != null) {
            getPlayer().setPlayWhenReady(true);
            getPlayer().getPlaybackState();
        }

    }

    /**
     * Throws if called before onResume has made a player; callers check the field first.
     */
    public final VideoPlayer getPlayer() {
        VideoPlayer videoPlayer = player;
        if (videoPlayer != null) {
            return videoPlayer;
        }

        Checks.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
