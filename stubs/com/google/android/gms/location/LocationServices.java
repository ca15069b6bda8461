// Stand-in for Google Play services (com.google.android.gms.location.LocationServices).
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

/** Entry points of the location APIs. */
public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();

    public static final FusedLocationProviderApi FusedLocationApi = new GpsLocationApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
