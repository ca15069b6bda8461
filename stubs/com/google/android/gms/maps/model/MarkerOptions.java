// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.MarkerOptions.
package com.google.android.gms.maps.model;

/** Where a marker to add goes. */
public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** The stand-in draws no markers, so their image is not kept. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
