/* Stand-in for the ads SDK's MobileAds settings singleton: initialization state, listeners, client and version. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adcore.AdComponents;
import adcore.AdapterCreator;
import adcore.InitCallbackAdapter;
import wrapper.ObjectHolder;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public Client client;
    public Bundle requestConfiguration = new Bundle();
    public AdComponents initStatus;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public AdComponents getInitializationStatus() {
        return initStatus;
    }

    /**
     * The context is ignored and a local Client is made, so none of its calls ever throws
     * RemoteException, unlike the SDK's remote client.
     */
    public void createClient(Context context) {
        client = new Client();
    }

    public String getVersionString() {
        return "1.0.1";
    }

    public interface InitListener {
        void onInitializationComplete(AdComponents status);
    }

    /** The remote client; each call can fail with RemoteException. */
    public static class Client {
        public InitCallbackAdapter initializationCallback;
        public AdapterCreator adapterCreator;
        public boolean initialized;
        public ObjectHolder<?> wrapper;

        public void setInitializationCallback(InitCallbackAdapter callback) throws RemoteException {
            initializationCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void initialize() throws RemoteException {
            initialized = true;
        }

        public void registerWrapper(String version, ObjectHolder<?> wrapper) throws RemoteException {
            this.wrapper = wrapper;
        }
    }
}
