// Stand-in for Google Play services (com.google.android.gms.location.FusedLocationProviderApi).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/** Location access through a connected {@link GoogleApiClient}. */
public interface FusedLocationProviderApi {
    /** The last known fix, or null if there is none. */
    Location getLastLocation(GoogleApiClient client);

    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
