// Stand-in for Google Play services: the FusedLocationProviderApi behind LocationServices.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** Serves fixes from the platform's GPS provider. Updates arrive on the main looper. */
final class GpsLocationApi implements FusedLocationProviderApi {
    private final Map<LocationListener, Forwarder> forwarders = new HashMap<>();

    static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Location getLastLocation(GoogleApiClient client) {
        return locationManager(client.getContext()).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // A listener has one request at a time: a new request replaces the earlier one.
        removeLocationUpdates(client, listener);
        // Whether the client is connected is not checked; the real API throws
        // IllegalStateException on a client not yet connected.
        Forwarder forwarder = new Forwarder(client, listener);
        forwarders.put(listener, forwarder);
        // Only the interval reaches the platform, with no minimum distance; priority and fastest
        // interval play no part.
        forwarder.manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f,
                forwarder, Looper.getMainLooper());
    }

    @Override
    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            forwarder.manager.removeUpdates(forwarder);
        }
    }

    /** Hands platform updates to the listener while its client stays connected. */
    private final class Forwarder implements android.location.LocationListener {
        final GoogleApiClient client;
        final LocationListener listener;
        final LocationManager manager;

        Forwarder(GoogleApiClient client, LocationListener listener) {
            this.client = client;
            this.listener = listener;
            this.manager = locationManager(client.getContext());
        }

        @Override
        public void onLocationChanged(Location location) {
            // Disconnecting the client ends its requests.
            if (!client.isConnected()) {
                manager.removeUpdates(this);
                forwarders.remove(listener, this);
                return;
            }
            listener.onLocationChanged(location);
        }
    }
}
