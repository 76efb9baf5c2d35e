/* Stand-in for Play measurement's AppMeasurementDynamiteService: only its measurement loader q. */
package com.google.android.gms.measurement.internal;

import measurement.MeasurementLoader;

public class AppMeasurementDynamiteService {
    public MeasurementLoader q;
}
