/* Ads stand-in for the Mobile Ads SDK's MediationAdConfiguration (only its constructor is used); no ad services. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    /**
     * Every argument is dropped here; the SDK's class keeps each one for its getters.
     */
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                                    boolean isTesting, Location location, int taggedForChildDirectedTreatment,
                                    int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
    }
}
