/*
 * Acts on the status at the preview pager's current position: id 0 saves a copy of the file, and
 * any other id shares it to WhatsApp through a chooser. Saving goes through the media store on API
 * levels above 29, and through a direct file copy into StatusStorage.saveDir below that. Both
 * branches catch every exception and only print it, so a failed save shows no toast and a failed
 * share opens nothing.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.PreviewActivity;

import java.io.File;
import java.io.IOException;

import app.status.StatusStorage;
import files.FileCopier;
import androidx.core.content.FileProvider;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewActionListener implements View.OnClickListener {
    public final PreviewActivity activity;

    // 0: save the current status, otherwise share it to WhatsApp
    public final int id;

    @Override
    public final void onClick(View view) {
        if (id == 0) {
            final PreviewActivity previewActivity = this.activity;
            Intrinsics.checkNotNullParameter(previewActivity, "this$0");
            try {
                // An empty list or a stale position throws IndexOutOfBoundsException, which is
                // caught below.
                String path = previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem());
                File file;
                String target;
                // Above API 29 the file goes into the media store by name; .mp4 files
                // (case-sensitive) go in as video.
                if (Build.VERSION.SDK_INT > 29) {
                    file = new File(path);
                    String sourcePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(sourcePath, "source.absolutePath");
                    boolean isVideo = StringsKt.endsWith(sourcePath, ".mp4", false);
                    String absolutePath = file.getAbsolutePath();
                    // The plain file name, not a path, is passed on as the target.
                    target = file.getName();
                    Intrinsics.checkNotNullExpressionValue(target, "source.name");
                    StatusStorage.copyToMediaStore(absolutePath, isVideo, target);
                }
                else {
                    // The save directory is created on first use, before anything is copied into
                    // it.
                    file = StatusStorage.saveDir;
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // For example, a saveDir of /a/b and a status at /x/y/s.jpg give the target
                    // /a/b/s.jpg.
                    target = file.getAbsolutePath() + '/' + new File(path).getName();
                    FileCopier.copy(previewActivity, new File(path), new File(target));
                }
                // Reached only when the copy returned without throwing.
                Toast.makeText(previewActivity, "Save Successfully!", Toast.LENGTH_SHORT).show();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            final PreviewActivity previewActivity = this.activity;
            Intrinsics.checkNotNullParameter(previewActivity, "this$0");
            try {
                Object current = previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(current, "mListStatus.get(view_pager_preview.currentItem)");
                Intent intent;
                String title;
                if (StringsKt.endsWith((String) current, ".mp4", false)) {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/mp4");
                    File file = new File(previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem()));
                    // The authority is the package name plus .provider and must match the provider
                    // declared for this app, or getUriForFile throws IllegalArgumentException.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(previewActivity, Intrinsics.stringPlus(previewActivity.getPackageName(), ".provider"), file));
                    // setPackage restricts the intent to WhatsApp's components, so the chooser
                    // offers no other app.
                    intent.setPackage("com.whatsapp");
                    title = "Share Video";
                }
                else {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    File file = new File(previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem()));
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(previewActivity, Intrinsics.stringPlus(previewActivity.getPackageName(), ".provider"), file));
                    intent.setPackage("com.whatsapp");
                    title = "Share Image";
                }
                previewActivity.startActivity(Intent.createChooser(intent, title));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PreviewActionListener(final PreviewActivity previewActivity, final int i) {
        this.id = i;
        this.activity = previewActivity;
    }
}
