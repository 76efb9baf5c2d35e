/*
 * Lists every entry of StatusStorage.saveDir on a background thread, sorts the entries with
 * ModifiedDescComparator and stores their absolute paths in the shared
 * StatusStorage.mListStatusSave list. No extension filter is applied, so subdirectories are
 * included. onPostExecute then notifies the ScanCallback, so readers should wait for
 * onStatusLoaded.
 */
package app.media.scan;

import android.os.AsyncTask;
import android.os.Process;

import app.status.StatusStorage;

import callback.ScanCallback;

import java.io.File;
import java.util.Arrays;

public final class FileListTask extends AsyncTask<String, String, Boolean> {
    public final ScanCallback callback;

    @Override
    public Boolean doInBackground(String... params) {
        // run the scan at raised priority
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        try {
            // Cleared first so each run replaces the previous results instead of appending to
            // them.
            StatusStorage.mListStatusSave.clear();
            File[] files = StatusStorage.saveDir.listFiles();
            if (files != null && !(files.length == 0)) {
                Arrays.sort(files, new ModifiedDescComparator());
            }
            // A null listing leaves mListStatusSave empty but still reports success.
            if (files != null) {
                for (File file : files) {
                    StatusStorage.mListStatusSave.add(file.getAbsolutePath());

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception caught mid-loop still yields true, leaving the list partly filled.
        return true;
    }

    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        this.callback.onStatusLoaded();
    }

    public FileListTask(ScanCallback callback) {
        this.callback = callback;
    }
}
