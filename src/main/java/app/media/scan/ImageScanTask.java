/*
 * Scans StatusStorage.getStatusesDir() on a background thread, orders the entries with
 * NewestFirstComparator and keeps only paths ending in .jpg, .jpeg or .png in the shared
 * StatusStorage.mListStatusImage list. The directory and each scanned path are written to the
 * error log. onPostExecute then runs on the main thread and calls onStatusLoaded on the
 * ScanCallback, whether or not the scan succeeded.
 */
package app.media.scan;

import android.os.AsyncTask;
import android.os.Process;
import android.util.Log;

import app.status.StatusStorage;

import callback.ScanCallback;

import java.io.File;
import java.util.Arrays;

import kotlin.text.StringsKt;

public final class ImageScanTask extends AsyncTask<String, String, Boolean> {

    public final ScanCallback callback;

    @Override
    public Boolean doInBackground(String... params) {
        // run the scan at raised priority
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);

        try {
            // Cleared before listing, so a failed or empty scan leaves no stale images from an
            // earlier run.
            StatusStorage.mListStatusImage.clear();
            File[] files = StatusStorage.getStatusesDir().listFiles();

            Log.e("-------", "---------directoryPath-----" + StatusStorage.getStatusesDir());


            // The sort is skipped for a null or empty listing and runs before filtering, so kept
            // images stay in the comparator's order.
            if (files != null && !(files.length == 0) ) {
                Arrays.sort(files, new NewestFirstComparator());
            }

            if (files != null) {
                for (File file : files) {
                    String absolutePath = file.getAbsolutePath();
                    Log.e("WhatsAppDirectoryPath", "File -img--" + absolutePath);


                    String path = file.getAbsolutePath();

                    // The suffix checks are case-sensitive, so ".JPG" does not match; other files are
                    // skipped.
                    if (StringsKt.endsWith(path, ".jpg", false) ||
                            StringsKt.endsWith(path, ".jpeg", false) ||
                            StringsKt.endsWith(path, ".png", false)) {

                        StatusStorage.mListStatusImage.add(file.getAbsolutePath());
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true; the callback cannot tell a failed scan from an empty one.
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        callback.onStatusLoaded();
    }

    public ImageScanTask(ScanCallback callback) {
        this.callback = callback;
    }
}
