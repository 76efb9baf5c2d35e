/*
 * Builds a mediation ad request by passing the context, targeting values, extras, testing flag and
 * tag straight to the MediationAdConfiguration constructor. It adds no fields or methods of its
 * own.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.grid.AdSizeInfo;

@ParametersAreNonnullByDefault
public class MediationAdRequest extends MediationAdConfiguration {
    public MediationAdRequest(Context context, String contentUrl, Bundle extras, Bundle customExtras, boolean isTesting, Location location, int gender, int taggedForChildDirected, String keywords, String tag, AdSizeInfo adSizeInfo) {
        super(context, contentUrl, extras, customExtras, isTesting, location, gender, taggedForChildDirected, keywords, tag);
    }
}
