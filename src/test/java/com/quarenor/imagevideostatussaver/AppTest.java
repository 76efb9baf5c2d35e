package com.quarenor.imagevideostatussaver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import app.status.StatusStorage;
import kotlin.io.FilesKt;
import mediastore.MediaStoreProvider;

/**
 * The host side shared by the tests: one external storage folder for the whole run (the app keeps
 * its folders in static fields), emptied before each test, with the MediaStore stand-in on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Resolved once against the working directory when the class loads.
     */
    static final File STORAGE = new File("target/device").getAbsoluteFile();
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Before
    public void device() {
        // Deleted first so files left by an earlier test cannot show up in this test's lists.
        FilesKt.deleteRecursively(STORAGE);
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        // Registered under "media", the authority MediaStore URIs use.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** Runs the main looper while background work (scans, image loads) posts back. */
    static void settle() {
        // Thirty rounds, each moving the looper clock 100 ms and sleeping 50 ms of real time so
        // background threads can post: about 3 s of looper time and 1.5 s of wall time in all.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A status file of the given name, modified the given number of minutes ago. */
    static File status(String name, int minutesAgo) throws IOException {
        return file(new File(StatusStorage.getStatusesDir(), name), minutesAgo);
    }

    static File file(File file, int minutesAgo) throws IOException {
        file.getParentFile().mkdirs();
        // An .mp4 gets only four zero bytes, which is a file of that name but not a playable
        // video.
        if (file.getName().endsWith(".mp4")) {
            Files.write(file.toPath(), new byte[]{0, 0, 0, 0});
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Any other name gets a 4x4 solid red PNG, whatever its extension, so a test can
                // check that one pixel is red.
                Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.RED);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The long multiply keeps large minute counts from overflowing int; 2 minutes sets the
        // time to now minus 120000 ms.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        return file;
    }
}
