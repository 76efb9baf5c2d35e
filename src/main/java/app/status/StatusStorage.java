/*
 * Locates status media folders, and saves, scans and checks files for the app. getStatusesDir
 * picks between two fixed folders by API level. copyToMediaStore writes a file into the shared
 * media store under Pictures/<app name>/, using the application held in MyApp.instance.
 * scanMediaFile asks the media scanner to index a path and reports completion to
 * MediaScanListener. The three static lists are shared mutable state that any caller can read or
 * change.
 */
package app.status;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.quarenor.imagevideostatussaver.MyApp;
import com.quarenor.imagevideostatussaver.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class StatusStorage {
    /**
     * Status folder under the external storage root, returned by getStatusesDir up to API 29.
     */
    public static final File statusesDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp/Media/.Statuses");
    /**
     * The same folder under Android/media, returned by getStatusesDir from API 30 on.
     */
    public static final File scopedStatusesDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    /**
     * Folder named Status Saver inside the public Pictures directory; copyToMediaStore builds its
     * own relative path and does not use it.
     */
    public static final File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Status Saver");
    public static ArrayList<String> mListStatusImage = new ArrayList<>();
    public static ArrayList<String> mListStatusVideo = new ArrayList<>();
    public static ArrayList<String> mListStatusSave = new ArrayList<>();


    /**
     * Exceptions from starting the scan are printed and swallowed, so callers never see them. A
     * null MIME type array lets the scanner infer the type from the path.
     */
    public static final void scanMediaFile(Activity activity, String path) {
        try {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, MediaScanListener.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Below API 23 this always returns true. An empty permission list also returns true. A result
     * other than PERMISSION_GRANTED from the check counts as not granted.
     */
    public static final boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                // A null entry in the varargs fails here with a NullPointerException before its
                // permission is checked.
                Intrinsics.checkNotNull(permission);
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies the file at path into the shared media store as a new video or image entry named
     * displayName. Videos are copied byte for byte, while images are decoded and re-encoded as
     * JPEG at quality 90. Throwables caught here are rethrown unchanged to the caller.
     */
    public static final void copyToMediaStore(String path, boolean isVideo, String displayName) {
        try {
            String volumeName;
            // A null path skips all work and returns without error.
            if (path != null) {
                Application application = MyApp.instance;
                // With no application instance, the uninitialized-property check throws.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAppInstant");
                    throw null;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", displayName);
                    contentValues.put("mime_type", isVideo ? "video/mp4" : "image/jpeg");
                    StringBuilder sb = new StringBuilder();
                    sb.append(Environment.DIRECTORY_PICTURES);
                    sb.append('/');
                    sb.append(application.getString(R.string.app_name));
                    sb.append('/');
                    // For example, an app name of Saver gives the relative path Pictures/Saver/.
                    contentValues.put("relative_path", sb.toString());
                    // Setting is_pending to 1 keeps the entry hidden from other apps until the
                    // write finishes and the flag is cleared below.
                    contentValues.put("is_pending", 1);
                    Uri uri = null;
                    if (isVideo) {
                        volumeName = "external_primary";
                        uri = MediaStore.Video.Media.getContentUri(volumeName);
                    } else {
                        volumeName = "external_primary";
                        uri = MediaStore.Images.Media.getContentUri(volumeName);
                    }
                    Uri itemUri = application.getContentResolver().insert(uri, contentValues);
                    // A null result from insert means no entry was created, so nothing is written
                    // and no update follows.
                    if (itemUri != null) {
                        if (isVideo) {
                            ParcelFileDescriptor fileDescriptor = application.getContentResolver().openFileDescriptor(itemUri, "w");
                            if (fileDescriptor != null) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                                    try {
                                        FileInputStream fileInputStream = new FileInputStream(new File(path));
                                        try {
                                            // Bytes are copied in 8192-byte chunks; read returns
                                            // -1 at end of file, which ends the loop.
                                            byte[] buffer = new byte[8192];
                                            while (true) {
                                                int read = fileInputStream.read(buffer);
                                                if (read <= 0) {
                                                    break;
                                                }
                                                fileOutputStream.write(buffer, 0, read);
                                            }
                                        } catch (Throwable error) {
                                            // On a failure, the stream is closed with the error
                                            // passed along, so a failure while closing is added as
                                            // suppressed, and the original error is rethrown; the
                                            // closeFinally after the block handles the normal
                                            // path.
                                            try {
                                                throw error;
                                            } finally {
                                                CloseableKt.closeFinally(fileInputStream, error);
                                            }
                                        }
                                        CloseableKt.closeFinally(fileInputStream, null);
                                    } catch (Throwable error) {
                                        try {
                                            throw error;
                                        } finally {
                                            CloseableKt.closeFinally(fileOutputStream, error);
                                        }
                                    }
                                    CloseableKt.closeFinally(fileOutputStream, null);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(fileDescriptor, error);
                                    }
                                }
                                // The streams close innermost first: input, then output, then the
                                // file descriptor.
                                CloseableKt.closeFinally(fileDescriptor, null);
                            }
                        } else {
                            OutputStream outputStream = application.getContentResolver().openOutputStream(itemUri);
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
                                // The image is re-encoded rather than copied, so the stored file
                                // is a quality-90 JPEG whatever the source format was.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                                bitmap.recycle();
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(outputStream, error);
                                }
                            }
                            CloseableKt.closeFinally(outputStream, null);
                        }
                        // Clearing first makes the update change only is_pending, which publishes
                        // the finished entry.
                        contentValues.clear();
                        contentValues.put("is_pending", 0);
                        application.getContentResolver().update(itemUri, contentValues, null, null);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, reaches the caller unchanged through
            // sneakyThrow even though the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }


    /**
     * GET_ACTIVITIES is passed as flags. Only a missing package gives false.
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
         PackageManager packageManager = context.getPackageManager();
         try {
             // Only whether the lookup throws matters; the returned package info is discarded.
             packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
             return true;
         } catch (PackageManager.NameNotFoundException unused) {
             return false;
        }
    }


    public static final File getStatusesDir() {
        // SDK_INT above 29 means API 30 or later and selects the scoped folder; for example, API
        // 29 returns statusesDir and API 30 returns scopedStatusesDir.
        return Build.VERSION.SDK_INT > 29 ? scopedStatusesDir : statusesDir;
    }

}
