/*
 * Handles clicks for three screens through one View.OnClickListener, picking the behaviour from
 * kind, which each constructor fixes together with its matching target. Kind 0 launches WhatsApp
 * from the main screen, or shows a toast when it is not installed. Kind 1 checks the storage
 * permissions on the permission screen and requests them when they are missing. Kind 2 toggles
 * play and pause for a video in a preview fragment.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.fragment.PreviewFragment;
import app.status.StatusStorage;

import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.MainActivity;
import com.quarenor.imagevideostatussaver.activity.PermissionActivity;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    // 0: open WhatsApp, 1: request storage permissions, 2: toggle video playback
    public final int kind;

    /**
     * Screen the click acts on, held as Object and cast back in onClick, so its runtime type must
     * match kind or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // Any exception from the install check or the launch is only printed, so the user gets
            // no feedback then.
            try {
                // The launch intent is fetched only once the package is known to be installed;
                // otherwise the toast below is the only result.
                if (StatusStorage.isPackageInstalled(mainActivity, "com.whatsapp")) {
                    PackageManager packageManager = mainActivity.getPackageManager();
                    mainActivity.startActivity(packageManager.getLaunchIntentForPackage("com.whatsapp"));
                    return;
                }
                Toast.makeText(mainActivity, "Application is not currently installed!", Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind == 1) {
            PermissionActivity permissionActivity = (PermissionActivity) this.target;
            Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
            // When both permissions are already held the screen moves on at once; otherwise the
            // request carries the activity's own requestCode so its result callback can match it.
            if (StatusStorage.hasPermissions(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissionActivity.onPermissionsGranted();
            } else {
                ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionActivity.requestCode);
            }
            // Runs whichever branch ran above, and uses the fixed code 101 rather than
            // requestCode.
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
            }
        } else {
            PreviewFragment previewFragment = (PreviewFragment) this.target;
            Intrinsics.checkNotNullParameter(previewFragment, "this$0");
            // Clicks on a preview that is not a video do nothing.
            if (previewFragment.isVideo) {
                // A paused video resumes playback and hides the play icon.
                if (previewFragment.isPaused) {
                    Log.e("--------", "--------play-----------");
                    previewFragment.isPaused = false;
                    View view2 = previewFragment.getView();
                    ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_play))).setVisibility(View.GONE);
                    // With no player yet, the flag and icon still change, so the next click takes
                    // the pause branch.
                    if (previewFragment.player != null) {
                        previewFragment.getPlayer().setPlayWhenReady(true);
                        previewFragment.getPlayer().getPlaybackState();
                        return;
                    }
                    return;
                }
                // Reached while the video plays: the flag is set first so the next click resumes,
                // and the play icon is shown before the player pauses.
                Log.e("--------", "--------pause-----------");
                previewFragment.isPaused = true;
                View view3 = previewFragment.getView();
                ((ImageView) (view3 != null ? view3.findViewById(R.id.iv_play) : null)).setVisibility(View.VISIBLE);
                previewFragment.pausePlayer();
            }
        }
    }

    public ActivityClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ActivityClickListener(PermissionActivity permissionActivity) {
        this.kind = 1;
        this.target = permissionActivity;
    }

    public ActivityClickListener(PreviewFragment previewFragment) {
        this.kind = 2;
        this.target = previewFragment;
    }
}
