// Stand-in for Google Play services (com.google.android.gms.location.LocationRequest).
package com.google.android.gms.location;

/**
 * How often location updates are wanted. Updates come from the GPS provider, so every request is
 * of high accuracy, and the interval alone is kept.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3600000L;

    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /** The GPS provider sends no faster than the interval, so this changes nothing. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
