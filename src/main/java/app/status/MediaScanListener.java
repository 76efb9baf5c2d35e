/*
 * Logs each finished media scan with its path, at error level under the tag TAG;
 * StatusStorage.scanMediaFile passes this one shared instance to the scans it starts.
 */
package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        StringBuilder sb = new StringBuilder();
        sb.append("Finished scanning ");
        sb.append(path);
        Log.e("TAG", sb.toString());
    }
}
