package com.quarenor.imagevideostatussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quarenor.imagevideostatussaver.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import app.status.StatusStorage;
import mediastore.MediaStoreProvider;

/**
 * The start: plays the host for the app under Robolectric. It launches the launcher activity,
 * follows every activity the app starts, writes a PNG of each screen to target/screens/ and prints
 * the screen it reached. -Dstatuses=DIR copies DIR into the status folder first; -Dgrant=true
 * answers the storage permission request with allow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Test
    public void start() throws Exception {
        // The device parts the app expects from the host: a media store and the status folder.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String statuses = System.getProperty("statuses");
        if (statuses != null) {
            File dir = StatusStorage.getStatusesDir();
            dir.mkdirs();
            for (File file : new File(statuses).listFiles()) {
                Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        boolean grant = Boolean.getBoolean("grant");
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            settle(Duration.ofSeconds(3));
            write(activity, new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            if (grant && activity instanceof PermissionActivity) {
                // The user taps Allow, then allows the system's permission request.
                activity.findViewById(R.id.btn_allow).performClick();
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                if (request != null) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
                    activity.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{0, 0});
                }
            }
            settle(Duration.ofSeconds(3));
            // The next screen is the next started activity of this app (not a system request).
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        System.out.println("StartApp reached " + activity.getClass().getSimpleName() + "; screens in " + screens.getAbsolutePath());
    }

    /** Runs the main looper for the given time, letting background work (scans, image loads) post back. */
    private static void settle(Duration time) throws InterruptedException {
        for (long waited = 0; waited < time.toMillis(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
