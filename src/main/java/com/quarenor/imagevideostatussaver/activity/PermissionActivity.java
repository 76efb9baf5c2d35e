/*
 * Shows a screen whose allow button is handled by ActivityClickListener, then acts on the
 * permission result for its own request code. If either of the first two results is a grant,
 * MainActivity opens and this screen closes. Otherwise an alert asks again, and its OK and CANCEL
 * buttons are handled by PermissionRequestListener and PermissionDialogListener, which receive
 * this activity.
 */
package com.quarenor.imagevideostatussaver.activity;

import app.listeners.ActivityClickListener;
import app.listeners.BaseActivity;
import app.listeners.PermissionDialogListener;
import app.listeners.PermissionRequestListener;
import app.listeners.SystemUiVisibilityListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quarenor.imagevideostatussaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionActivity extends BaseActivity {

    /**
     * Set to 118 in the constructor and compared in onRequestPermissionsResult; results carrying
     * any other code are ignored.
     */
    public int requestCode;

    public PermissionActivity() {
        this.requestCode = 118;
    }

    public final void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Photo to video maker");
        builder.setMessage("Allow permission to continue");
        PermissionRequestListener okListener = new PermissionRequestListener(this);
        builder.setPositiveButton("OK", okListener);
        PermissionDialogListener cancelListener = new PermissionDialogListener(this);
        builder.setNegativeButton("CANCEL", cancelListener);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
        // Touching outside the dialog does not close it, so the user has to pick OK or CANCEL.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_screen);
        // Kept in a local so the decor view and the visibility listener below receive the same
        // flag value.
        int uiFlags = 5894;
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, uiFlags, 0));
        findViewById(R.id.btn_allow).setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == this.requestCode) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so >= 0 means granted, and
                // one grant is enough. With results [-1] the read of index 1 throws and is caught
                // below. With an empty array index 0 throws.
                if (grantResults[0] >= 0 || grantResults[1] >= 0) {
                    this.onPermissionsGranted();
                } else {
                    this.showPermissionDialog();
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    /**
     * finish() removes this screen, so back from MainActivity does not return here.
     */
    public final void onPermissionsGranted() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
