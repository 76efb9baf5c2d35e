/*
 * Handles the preview screen's buttons, selected by id: 0 passes a back press to the activity's
 * back dispatcher, 1 shares the current status file through a system chooser, and any other value
 * opens a confirmation dialog for deleting it. This share sets no target package, so any app that
 * accepts the type can receive it. Deletion itself happens in DeleteConfirmListener, and the No
 * button dismisses through PermissionDialogListener; both reach the dialog through one shared
 * ObjectRef.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import java.io.File;

import androidx.core.content.FileProvider;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewMenuListener implements View.OnClickListener {
    public final PreviewActivity activity;
    // 0: go back, 1: share, otherwise ask to delete
    public final int id;

    @Override
    public final void onClick(View view) {
        if (id == 0) {
            final ComponentActivity componentActivity = this.activity;
            Intrinsics.checkNotNullParameter(componentActivity, "this$0");
            // Passes the back press to the activity's back dispatcher.
            componentActivity.getOnBackPressedDispatcher().onBackPressed();
        } else if (id == 1) {
            final PreviewActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            try {
                // The path comes from the activity's list at the pager's current item; an empty
                // list throws IndexOutOfBoundsException, which is caught and printed.
                Object current = activity.statusList.get(((ViewPager) activity.findViewById(R.id.view_pager_preview)).getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(current, "mListStatus.get(view_pager_preview.currentItem)");
                String path = (String) current;
                Intent intent;
                String shareMsg;
                if (StringsKt.endsWith(path, ".mp4", false)) {

                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/mp4");
                    File file = new File(path);
                    // The content URI comes from the app's FileProvider under the package name
                    // plus .provider; a file outside its configured paths makes getUriForFile
                    // throw IllegalArgumentException, which is caught below.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, Intrinsics.stringPlus(activity.getPackageName(), ".provider"), file));
                    shareMsg = "Share Video";
                } else {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    File file = new File(path);
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, Intrinsics.stringPlus(activity.getPackageName(), ".provider"), file));
                    shareMsg = "Share Image";
                }
                activity.startActivity(Intent.createChooser(intent, shareMsg));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            final PreviewActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The holder is handed to both button listeners before the dialog exists and is filled
            // right after create, so a button click always finds the dialog.
            final Ref.ObjectRef holder = new Ref.ObjectRef<>();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Delete");
            builder.setMessage("Are you sure you want to delete this?");
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(holder, activity);
            builder.setPositiveButton("Yes", deleteConfirmListener);
            PermissionDialogListener permissionDialogListener = new PermissionDialogListener(holder);
            builder.setNegativeButton("No", permissionDialogListener);
            Dialog dialog = builder.create();
            holder.element = dialog;
            // The back key can also close the dialog, which deletes nothing.
            dialog.setCancelable(true);
            ((AlertDialog) holder.element).show();
        }
    }

    public PreviewMenuListener(PreviewActivity previewActivity, int i) {
        this.id = i;
        this.activity = previewActivity;
    }
}
