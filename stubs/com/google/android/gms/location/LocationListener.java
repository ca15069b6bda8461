// Stand-in for Google Play services (com.google.android.gms.location.LocationListener).
package com.google.android.gms.location;

import android.location.Location;

/** Receives the location updates requested through {@link FusedLocationProviderApi}. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
