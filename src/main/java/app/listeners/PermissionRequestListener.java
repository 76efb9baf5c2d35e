/*
 * Dialog button handler that moves the permission screen on when storage read and write
 * permissions are already held, and otherwise asks the system for both.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quarenor.imagevideostatussaver.activity.PermissionActivity;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import app.status.StatusStorage;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final PermissionActivity permissionActivity = this.activity;
        Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
        if (StatusStorage.hasPermissions(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionActivity.onPermissionsGranted();
        } else {
            // The activity's requestCode tags the request so its permission result callback can
            // recognise it.
            ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionActivity.requestCode);
        }
    }

    public PermissionRequestListener(final PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }
}
