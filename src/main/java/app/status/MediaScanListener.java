package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Completion callback for media scans, shared through one instance, that only logs the scanned
 * path.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Read but never used.
        File statusesDir = StatusStorage.statusesDir;
        StringBuilder sb = new StringBuilder();
        sb.append("Finished scanning ");
        sb.append(path);
        Log.e("TAG", sb.toString());
    }
}
