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

/**
 * Confirms deletion of the status currently shown in the preview pager, then closes the preview.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef dialogHolder;

    public final PreviewActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final Ref.ObjectRef dialogHolder = this.dialogHolder;
        final PreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(dialogHolder, "$alertDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object dialog = dialogHolder.element;
        Intrinsics.checkNotNull(dialog);
        ((AlertDialog) dialog).dismiss();
        // Reads the pager position at click time, so the deleted item is whatever page is visible
        // now.
        Object obj = activity.statusList.get(((ViewPager) activity.findViewById(R.id.view_pager_preview)).getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(obj, "mListStatus.get(view_pager_preview.currentItem)");
        String str = (String) obj;
        File file = new File(str);
        // A missing file skips the media store cleanup but still shows the toast, rescans and
        // finishes.
        if (file.exists()) {
            // A file that cannot be deleted leaves the preview open, with no toast.
            if (!file.delete()) {
                return;
            }
            ContentResolver contentResolver = activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
            File file2 = StatusStorage.statusesDir;
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            Intrinsics.checkNotNullParameter(file, "file");
            String str2 = "{\n        file.canonicalPath\n    }";
            String str3 = "{\n        file.absolutePath\n    }";
            String str4;
            try {
                // Media store rows may be keyed by the canonical path; if resolving it fails, fall
                // back to the absolute path.
                str4 = file.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(str4, str2);
            } catch (IOException unused) {
                str4 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(str4, str3);
            }
            // remove the media store entry, trying the absolute path if the canonical one matched nothing
            Uri uri = MediaStore.Files.getContentUri("external");
            if (contentResolver.delete(uri, "_data=?", new String[]{str4}) == 0) {
                String str5 = file.getAbsolutePath();
                // The second delete runs only when the paths differ, avoiding a repeated identical
                // query.
                if (!Intrinsics.areEqual(str5, str4)) {
                    contentResolver.delete(uri, "_data=?", new String[]{str5});
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG).show();
        // Rescans the old path so galleries drop the removed entry.
        StatusStorage.scanMediaFile(activity, str);
        activity.finish();
    }

    public DeleteConfirmListener(Ref.ObjectRef dialogHolder, PreviewActivity activity) {
        this.dialogHolder = dialogHolder;
        this.activity = activity;
    }
}
