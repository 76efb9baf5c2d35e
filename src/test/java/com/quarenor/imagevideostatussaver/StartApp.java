package com.quarenor.imagevideostatussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quarenor.imagevideostatussaver.activity.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.status.StatusStorage;

/**
 * The start: plays the host for the app under Robolectric. It launches the launcher activity,
 * follows every activity the app starts, writes a PNG of each screen to target/screens/ and prints
 * the screen it reached. -Dstatuses=DIR copies DIR into the status folder first; -Dgrant=true
 * answers the storage permission request with allow.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // AppTest gives the device its storage and media store; the status folder is filled here.
        String statuses = System.getProperty("statuses");
        if (statuses != null) {
            File dir = StatusStorage.getStatusesDir();
            dir.mkdirs();
            // listFiles gives null for a missing path or a non-folder, so -Dstatuses must name an
            // existing folder.
            for (File file : new File(statuses).listFiles()) {
                // Only the top level is copied; subfolders are not walked.
                Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // True only if the property equals "true", ignoring case.
        boolean grant = Boolean.getBoolean("grant");
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Ten screens at most, so an app that keeps starting screens cannot loop forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            settle();
            // The screen number comes first so the files list in the order they were visited.
            write(activity, new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Without -Dgrant=true the permission screen is left alone and the run ends there.
            if (grant && activity instanceof PermissionActivity) {
                // The user taps Allow, then allows the system's permission request.
                activity.findViewById(R.id.btn_allow).performClick();
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                if (request != null) {
                    grantStorage();
                    // Both permissions granted (0).
                    activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{0, 0});
                }
            }
            settle();
            // The next screen is the next started activity of this app (not a system request).
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        System.out.println("StartApp reached " + activity.getClass().getSimpleName() + "; screens in " + screens.getAbsolutePath());
    }

    private static void write(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Sized by the laid-out decor view, which the qualifiers set to 360x640 dp, or 720x1280 px
        // at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
