/*
 * Covers the path from the splash through the permission screen to the main screen, and the main
 * screen's tabs, back key and settings buttons. Screens are followed through the intents an
 * activity started, read from the Robolectric shadow queue. Time-based steps such as ad display
 * and the double back press are driven by advancing the main looper clock. Several tests set the
 * activities' exposed fields, such as the splash retry runnable and counter, to reach branches an
 * ad load would otherwise decide.
 */
package com.quarenor.imagevideostatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarenor.imagevideostatussaver.activity.MainActivity;
import com.quarenor.imagevideostatussaver.activity.PermissionActivity;
import com.quarenor.imagevideostatussaver.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adsapi.AdError;
import adsapi.FullScreenCallback;
import interstitial.InterstitialAdHandle;

import app.fragment.ImageFragment;
import app.fragment.SavedFragment;
import app.fragment.SettingsFragment;
import app.fragment.VideoFragment;

/** The splash, permission and main screens and how they hand on to each other. */
public class ScreensTest extends AppTest {

    /** The next activity of this app that was started, passing over system permission requests. */
    static String nextScreen(android.app.Activity activity) {
        // Each pass consumes one queued intent, so a call also removes the intents it skips; an
        // empty queue ends the loop with null.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashShowsItsInterstitialAndMovesOnWhenItIsDismissed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup no screen has started yet.
        assertNull(nextScreen(splash));
        // One second of looper time lets the ad load, show and report dismissal, after which the
        // splash moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the shown ad is cleared", splash.interstitialAd);
        // Without the storage permission the next screen is the permission screen, and the splash
        // finishes itself.
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());

        // With the permission granted, the same flow leads straight to the main screen.
        grantStorage();
        SplashActivity granted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextScreen(granted));
    }

    @Test
    public void splashMovesOnWhenTheRetriesRunOutOrTheAdFailsToShow() {
        // The splash is only created, so the test calls the retry runnable itself and sets the
        // counter directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.retryRunnable.run();
        assertNull("an early retry waits", nextScreen(splash));
        // At a count of 8 the runnable stops waiting and moves on.
        splash.retryCount = 8;
        splash.retryRunnable.run();
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash));

        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).create().get();
        // A handle whose show posts a show failure instead of displaying anything, so the failure
        // callback runs on the next looper pass, not inside show.
        failed.interstitialAd = new InterstitialAdHandle() {
            FullScreenCallback callback;

            @Override
            public void setFullScreenCallback(FullScreenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(android.app.Activity activity) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onShowFailed(new AdError()));
            }
        };
        failed.retryRunnable.run();
        // Running the posted failure must move on just as a dismissal does.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), nextScreen(failed));
    }

    @Test
    public void allowAsksForStorageAndAGrantOpensTheMainScreen() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Allow starts the system permission request, which the shadow records as an activity
        // started for a result; its code must be 118.
        activity.findViewById(R.id.btn_allow).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(118, request.requestCode);
        // An empty result under another request code changes nothing.
        activity.onRequestPermissionsResult(101, PERMISSIONS, new int[0]);
        assertNull("other request codes are ignored", nextScreen(activity));
        // Results use -1 for denied and 0 for granted; with one of the two granted, the main
        // screen opens.
        activity.onRequestPermissionsResult(118, PERMISSIONS, new int[]{-1, 0});
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDenialShowsTheDialogWhoseOkAsksAgainAndCancelCloses() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.onRequestPermissionsResult(118, PERMISSIONS, new int[]{-1, -1});
        // Both denied brings up a dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its positive button requests the permissions again under code 118.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(118, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        activity.onRequestPermissionsResult(118, PERMISSIONS, new int[]{-1, -1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(nextScreen(activity));
    }

    @Test
    public void mainScreenHasItsBarBannerAndWhatsAppButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner container's first child is the ad view, and the action bar shows the
        // activity's custom view.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_adcontainer)).getChildAt(0) instanceof AdView);
        assertEquals(activity.actionbarView, activity.getSupportActionBar().getCustomView());

        // With no such app on the device, the button only shows a toast.
        activity.actionbarView.findViewById(R.id.img_whatsapp).performClick();
        assertEquals("Application is not currently installed!", ShadowToast.getTextOfLatestToast());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registering an activity for com.whatsapp with a MAIN and LAUNCHER filter lets the
        // package manager resolve a launch intent for it, so the same tap now starts that
        // component.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        activity.actionbarView.findViewById(R.id.img_whatsapp).performClick();
        assertEquals(whatsApp, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void bottomNavigationAndTheBackKeyMoveBetweenTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        int[] items = {R.id.navigation_video, R.id.navigation_save, R.id.navigation_settings, R.id.navigation_image};
        Class<?>[] tabs = {VideoFragment.class, SavedFragment.class, SettingsFragment.class, ImageFragment.class};
        // Each tab is selected in turn; both volume presses must return false and leave the tab
        // unchanged, both in the activity's record and in the container.
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("volume keys keep their own use", activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
            assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], activity.getCurrentFragment().getClass());
            assertEquals(tabs[i], shown(activity).getClass());
        }

        assertFalse(activity.isFinishing());
        nav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        // Back from settings walks to save, then video, then image, and each press returns true.
        int[] back = {R.id.navigation_save, R.id.navigation_video, R.id.navigation_image};
        Class<?>[] backTabs = {SavedFragment.class, VideoFragment.class, ImageFragment.class};
        for (int i = 0; i < back.length; i++) {
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(back[i], nav.getSelectedItemId());
            assertEquals(backTabs[i], activity.getCurrentFragment().getClass());
        }

        // On the image tab the first back press only shows a toast and arms the exit.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2.1 seconds of looper time the armed press has expired, so two more presses are
        // needed to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse("the first press is forgotten after two seconds", activity.getBackPressedOnce());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the fragment actually placed in the container, to check it against the activity's own
     * record.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void settingsButtonsStartTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        // Rate and check update are both expected to open the store details page for the app's
        // package.
        String store = "https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();

        activity.findViewById(R.id.btn_rate_us).performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btn_policy).performClick();
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btn_check_update).performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        // Share also goes through a chooser; the wrapped send intent's text must end with that
        // store address.
        activity.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    }
}
