/*
 * Checks what the application does as it starts under Robolectric: it registers itself, begins
 * mobile ads initialisation with the startup listener and makes the monospace face render with the
 * bundled font. It also checks that the app-open ad manager shows, dismisses and reloads its ad
 * when the app comes forward. Fonts are compared by measured text width, and ads by object
 * identity.
 */
package com.quarenor.imagevideostatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.quarenor.imagevideostatussaver.myutils.AppOpenManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import startup.StartupListener;

/** What the application does as it starts, and the app-open ad it keeps. */
public class AppStartTest extends AppTest {

    /**
     * Measures one string mixing narrow and wide letters with the given face, so two faces give
     * equal widths only when their glyph widths match.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        return paint.measureText("Status Saver iiii WWWW");
    }

    @Test
    public void theAppStartsTheAdsAndSwapsInItsFont() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.instance);
        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        assertTrue(ads.initializing);
        assertTrue(ads.listeners.contains(StartupListener.INSTANCE));
        assertNotNull(ads.initStatus);
        // Passes only if the default monospace face now measures like the asset font, within 0.01.
        assertEquals(width(Typeface.createFromAsset(app.getAssets(), "fonts/Poppins-Regular.ttf")), width(Typeface.MONOSPACE), 0.01f);
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesForwardAndIsLoadedAgain() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // Lets the ad load post its result back, so the manager holds a first ad.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // The first activity brings the app forward, so the ad is shown, dismissed and replaced by
        // a freshly loaded one.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame("shown, dismissed and loaded again", first, manager.appOpenAd);

        AppOpenAd second = manager.appOpenAd;
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("not shown while the app is in front", second, manager.appOpenAd);

        // Stopping every started activity sends the app to the background, so the next activity
        // counts as coming forward again and replaces the ad once more.
        screen.pause().stop();
        next.pause().stop();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame("back in front after all screens stopped", second, manager.appOpenAd);
    }
}
