// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.LatLng.
package com.google.android.gms.maps.model;

/**
 * A point in degrees. Latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180),
 * so 354.9 becomes -5.1.
 */
public final class LatLng {
    /**
     * Compared by identity here; real LatLng has value equals and hashCode.
     */
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        if (-180.0 <= longitude && longitude < 180.0) {
            this.longitude = longitude;
        } else {
            this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
    }
}
