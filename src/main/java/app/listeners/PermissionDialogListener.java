package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.quarenor.imagevideostatussaver.activity.PermissionActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 closes the permission screen; kind 1 dismisses the dialog held in an ObjectRef.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    // 0: close the permission screen, 1: dismiss the held dialog
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        if (kind == 0) {
            final PermissionActivity permissionActivity = (PermissionActivity) this.target;
            Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
            permissionActivity.finish();
        } else {
            // The ObjectRef is filled after the dialog is built, so dialog must be set before any
            // button click reaches here.
            final Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
            Intrinsics.checkNotNullParameter(holder, "$alertDialog");
            Object dialog = holder.element;
            // Fails fast if the dialog was never stored in the holder.
            Intrinsics.checkNotNull(dialog);
            ((AlertDialog) dialog).dismiss();
        }
    }

    public PermissionDialogListener(final PermissionActivity permissionActivity) {
        this.kind = 0;
        this.target = permissionActivity;
    }

    public PermissionDialogListener(final Ref.ObjectRef holder) {
        this.kind = 1;
        this.target = holder;
    }
}
