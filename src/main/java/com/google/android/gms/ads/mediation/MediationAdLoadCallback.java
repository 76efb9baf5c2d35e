/*
 * Declares the load callback for mediated ads, whose one member reports a failed load as an
 * AdError.
 */
package com.google.android.gms.ads.mediation;

import adsapi.AdError;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(@RecentlyNonNull AdError adError);
}
