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

/**
 * Save or share the current preview item; id 0 saves, any other value shares to WhatsApp.
 */
public final class PreviewActionListener implements View.OnClickListener {
    public final PreviewActivity activity;

    // 0: save the current status, otherwise share it to WhatsApp
    public final int id;

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            final PreviewActivity previewActivity = this.activity;
            Intrinsics.checkNotNullParameter(previewActivity, "this$0");
            try {
                // An empty list or stale position throws IndexOutOfBoundsException, which is only
                // logged, so no toast appears.
                String str = previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem());
                String str2 = ".mp4";
                File file;
                String str3;
                // Above API 29 the file goes into the media store by name; .mp4 files
                // (case-sensitive) go in as video.
                if (Build.VERSION.SDK_INT > 29) {
                    file = new File(str);
                    String str4 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(str4, "source.absolutePath");
                                        boolean isVideo = StringsKt.endsWith(str4, str2, false);
                    String absolutePath = file.getAbsolutePath();
                    str3 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(str3, "source.name");
                    StatusStorage.copyToMediaStore(absolutePath, isVideo, str3);
                }
                else {
                    // Older releases copy into saveDir, creating it first; a same-named file there
                    // is targeted directly.
                    file = StatusStorage.saveDir;
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Example: saveDir /x/Saved and source /y/a.jpg give /x/Saved/a.jpg.
                    str3 = file.getAbsolutePath() + '/' + new File(str).getName();
                    FileCopier.copy(previewActivity, new File(str), new File(str3));
                }
                // Shown only when the copy returns without throwing.
                Toast.makeText(previewActivity, "Save Successfully!", Toast.LENGTH_SHORT).show();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        else {
            final PreviewActivity previewActivity = this.activity;
            Intrinsics.checkNotNullParameter(previewActivity, "this$0");
            try {
                Object obj = previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(obj, "mListStatus.get(view_pager_preview.currentItem)");
                Intent intent;
                String str;
                if (StringsKt.endsWith((String) obj, ".mp4", false)) {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/mp4");
                    File file2 = new File(previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem()));
                    // The authority is the package name plus .provider and must match the provider
                    // declared for this app, or getUri throws IllegalArgumentException.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(previewActivity, Intrinsics.stringPlus(previewActivity.getPackageName(), ".provider"), file2));
                    // Restricted to WhatsApp; if it is not installed the chooser has no target.
                    intent.setPackage("com.whatsapp");
                    str = "Share Video";
                }
                else {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    File file3 = new File(previewActivity.statusList.get(((ViewPager) previewActivity.findViewById(R.id.view_pager_preview)).getCurrentItem()));
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(previewActivity, Intrinsics.stringPlus(previewActivity.getPackageName(), ".provider"), file3));
                    intent.setPackage("com.whatsapp");
                    str = "Share Image";
                }
                previewActivity.startActivity(Intent.createChooser(intent, str));
            } catch (IllegalArgumentException e4) {
                e4.printStackTrace();
            } catch (IndexOutOfBoundsException e5) {
                e5.printStackTrace();
            } catch (IllegalStateException e6) {
                e6.printStackTrace();
            } catch (Exception e7) {
                e7.printStackTrace();
            }
        }
    }

    public PreviewActionListener(final PreviewActivity previewActivity, final int i) {
        this.id = i;
        this.activity = previewActivity;
    }
}
