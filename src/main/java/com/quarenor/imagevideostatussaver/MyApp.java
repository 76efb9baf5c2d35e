/*
 * Sets up the application once per process: it stores itself in a static field, starts the mobile
 * ads initialization under the setting manager's lock, replaces the MONOSPACE typeface with a
 * bundled font, and creates the AppOpenManager. The ads step takes one of three branches. If
 * initialization is already running, the startup listener is queued. If it has finished, the
 * status is read. Otherwise this call does the setup itself.
 */
package com.quarenor.imagevideostatussaver;

import android.app.Application;
import android.graphics.Typeface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.quarenor.imagevideostatussaver.myutils.AppOpenManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import wrapper.ObjectHolder;

import adcore.AdComponents;
import app.ads.grid.AdConfigKey;
import app.ads.grid.AdConfigKeys;
import adcore.AdMainThread;
import app.ads.grid.AdSettings;
import adcore.AdapterCreator;
import adcore.InitCallbackAdapter;

import kotlin.jvm.internal.Intrinsics;
import common.InitCompletionNotifier;

import log.AdLog;

import startup.StartupListener;

public final class MyApp extends Application {

    /**
     * Assigned at the start of onCreate and null until the application has been created.
     */
    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Initialize the Mobile Ads SDK, or queue the listener if initialization is already running.
        StartupListener listener = StartupListener.INSTANCE;
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Holding the manager's lock makes the initializing/initialized checks and the flag update
        // one step, so only one caller runs the setup branch.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                MobileAdsSettingManager.getInstance().listeners.add(listener);
            } else if (settingManager.initialized) {
                settingManager.getInitializationStatus();
            } else {
                // Set before any setup work, so a later caller sees initializing and only queues
                // its listener instead of starting a second setup.
                settingManager.initializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(listener);
                try {
                    // The shared components are created once and reused if they already exist.
                    if (AdComponents.sharedInstance == null) {
                        AdComponents.sharedInstance = new AdComponents(12);
                    }
                    AdComponents.sharedInstance.setUp(this, null);
                    // createClient must run first because the next lines call methods on
                    // settingManager.client; the callback and adapter creator are attached before
                    // initialize() is called.
                    settingManager.createClient(this);
                    settingManager.client.setInitializationCallback(new InitCallbackAdapter(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    settingManager.client.initialize();
                    settingManager.client.registerWrapper(null, new ObjectHolder<>(null));
                    Objects.requireNonNull(settingManager.requestConfiguration);
                    Objects.requireNonNull(settingManager.requestConfiguration);
                    // Loads the config keys before the flag lookup below reads
                    // initializationCheckKey.
                    AdConfigKeys.initialize(this);
                    AdConfigKey<Boolean> initializationKey = AdConfigKeys.initializationCheckKey;
                    // When the check flag is false and the version string does not end in "0", a
                    // status is built from the manager and the listener is notified on the main
                    // thread rather than through the client.
                    if (!AdSettings.instance.flags.get(initializationKey).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initStatus = new AdComponents(settingManager);
                        AdMainThread.handler.post(new InitCompletionNotifier(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        ArrayList deviceIdList = new ArrayList<>();
        List testDeviceIds = Arrays.asList("B2BA383FC0CD00A1A2BB6DCE59C6DF95", "0F56C69AACCFBFC6BF8F04D868FF4BA3", "4D357C06AC2B4629CBBF8185FEB48E3F");
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }

        // Replace the MONOSPACE typeface with the app font.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Poppins-Regular.ttf");
        try {
            // Overwrites the static Typeface.MONOSPACE field by reflection so requests for that
            // family get the asset font; each exception is only printed and startup carries on.
            Field staticField = Typeface.class
                    .getDeclaredField("MONOSPACE");
            Intrinsics.checkNotNullExpressionValue(staticField, "Typeface::class.java\n                .getDeclaredField(checkNotNull(staticTypefaceFieldName))");
            staticField.setAccessible(true);
            staticField.set(null, myCustomFont);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Created last, after ads setup and the font swap; the instance is not kept in a field
        // here.
        new AppOpenManager(this);
    }
}
