/* Stand-in for the ads SDK's remote ad listener. */
package app.ads.grid;

import android.os.RemoteException;

import ads.request.AdError;

public interface RemoteAdListener {
    void onAdFailed(AdError error) throws RemoteException;
}
