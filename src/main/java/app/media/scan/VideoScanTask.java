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

    /**
     * Collects only .mp4 files from the statuses directory into the shared video list.
     */
    @Override
    public Boolean doInBackground(String... params) {
        // run the scan at raised priority
        Process.setThreadPriority(-8);
        try {
            // Cleared before listing, so a missing directory yields an empty list.
            StatusStorage.mListStatusVideo.clear();
            File[] plistFiles = StatusStorage.getStatusesDir().listFiles();
            if (plistFiles != null && !(plistFiles.length == 0)) {
                Arrays.sort(plistFiles, new LastModifiedComparator());
            }
            if (plistFiles != null) {
                for (File file : plistFiles) {
                    String str = file.getAbsolutePath();
                    // The suffix check is case-sensitive, so ".MP4" does not match.
                    if (StringsKt.endsWith(str, ".mp4", false)) {
                        StatusStorage.mListStatusVideo.add(file.getAbsolutePath());

                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true, including after a caught exception.
        return true;
    }

    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The callback fires on the main thread once the list is filled.
        this.callback.onStatusLoaded();
    }

    public VideoScanTask(ScanCallback callback) {
        this.callback = callback;
    }
}
