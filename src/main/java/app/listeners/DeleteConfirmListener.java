/*
 * Runs when the user confirms deletion of the status shown in the preview pager. It dismisses the
 * dialog kept in the shared ObjectRef, deletes the file at the pager's current position and
 * removes its media store row. It then shows a toast, asks for a media scan of the path and closes
 * the preview activity. The dialog is read from the holder at click time, so the builder must fill
 * the holder before the dialog is shown.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import java.io.File;
import java.io.IOException;

import app.status.StatusStorage;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef dialogHolder;

    public final PreviewActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Ref.ObjectRef dialogHolder = this.dialogHolder;
        final PreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(dialogHolder, "$alertDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object dialog = dialogHolder.element;
        Intrinsics.checkNotNull(dialog);
        ((AlertDialog) dialog).dismiss();
        // The path is taken from the activity's list at the pager's current item, so the list and
        // the pager positions must stay in step.
        Object current = activity.statusList.get(((ViewPager) activity.findViewById(R.id.view_pager_preview)).getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(current, "mListStatus.get(view_pager_preview.currentItem)");
        String path = (String) current;
        File file = new File(path);
        // A path whose file no longer exists skips deletion but still reaches the toast, scan and
        // finish below.
        if (file.exists()) {
            // A file that cannot be deleted leaves the preview open, with no toast.
            if (!file.delete()) {
                return;
            }
            ContentResolver contentResolver = activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            Intrinsics.checkNotNullParameter(file, "file");
            // Messages for the null checks on the resolved paths.
            String canonicalPathLabel = "{\n        file.canonicalPath\n    }";
            String absolutePathLabel = "{\n        file.absolutePath\n    }";
            String dataPath;
            // The canonical path resolves links and relative parts; if resolving fails with an
            // IOException, the absolute path is used instead.
            try {
                dataPath = file.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(dataPath, canonicalPathLabel);
            } catch (IOException unused) {
                dataPath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(dataPath, absolutePathLabel);
            }
            // remove the media store entry, trying the absolute path if the canonical one matched nothing
            Uri uri = MediaStore.Files.getContentUri("external");
            // delete returns the number of rows removed, so zero means no row held the canonical
            // path. For instance, if the absolute path runs through a symbolic link, the row may
            // be stored under that unresolved form, so it is tried second, and skipped when both
            // strings are equal.
            if (contentResolver.delete(uri, "_data=?", new String[]{dataPath}) == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!Intrinsics.areEqual(absolutePath, dataPath)) {
                    contentResolver.delete(uri, "_data=?", new String[]{absolutePath});
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG).show();
        StatusStorage.scanMediaFile(activity, path);
        activity.finish();
    }

    public DeleteConfirmListener(Ref.ObjectRef dialogHolder, PreviewActivity activity) {
        this.dialogHolder = dialogHolder;
        this.activity = activity;
    }
}
