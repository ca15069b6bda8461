// Stand-in for Google Play services (com.google.android.gms.location.FusedLocationProviderClient).
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Location access without a GoogleApiClient. */
public class FusedLocationProviderClient {
    private final Activity activity;

    public FusedLocationProviderClient(Activity activity) {
        this.activity = activity;
    }

    /** A task holding the GPS provider's last known fix (null if there is none). */
    public Task<Location> getLastLocation() {
        // Read from the GPS provider alone and at once; the real client fuses all sources and
        // completes its task asynchronously.
        final Location location = GpsLocationApi.locationManager(activity)
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return new Task<Location>() {
            @Override
            public Task<Location> addOnSuccessListener(Activity listenerActivity,
                                                       OnSuccessListener<? super Location> listener) {
                // The task is already complete, so the listener gets the result at once.
                listener.onSuccess(location);
                return this;
            }
        };
    }
}
