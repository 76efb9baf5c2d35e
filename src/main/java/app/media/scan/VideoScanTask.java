/*
 * Scans StatusStorage.getStatusesDir() on a background thread, orders the entries with
 * LastModifiedComparator and collects the absolute paths ending in .mp4 into the shared
 * StatusStorage.mListStatusVideo list, then calls onStatusLoaded on the ScanCallback from
 * onPostExecute. It reads the same directory as the image scan but fills a separate list.
 */
package app.media.scan;

import android.os.AsyncTask;
import android.os.Process;

import app.status.StatusStorage;

import callback.ScanCallback;

import java.io.File;
import java.util.Arrays;

import kotlin.text.StringsKt;

public final class VideoScanTask extends AsyncTask<String, String, Boolean> {
    public final ScanCallback callback;

    @Override
    public Boolean doInBackground(String... params) {
        // run the scan at raised priority
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        try {
            // Cleared first, so results never accumulate across runs.
            StatusStorage.mListStatusVideo.clear();
            File[] files = StatusStorage.getStatusesDir().listFiles();
            if (files != null && !(files.length == 0)) {
                Arrays.sort(files, new LastModifiedComparator());
            }
            if (files != null) {
                for (File file : files) {
                    String path = file.getAbsolutePath();
                    // The suffix check is case-sensitive, so ".MP4" does not match.
                    if (StringsKt.endsWith(path, ".mp4", false)) {
                        StatusStorage.mListStatusVideo.add(file.getAbsolutePath());

                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when an exception was caught; the callback fires either way.
        return true;
    }

    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        this.callback.onStatusLoaded();
    }

    public VideoScanTask(ScanCallback callback) {
        this.callback = callback;
    }
}
