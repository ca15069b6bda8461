// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker shown on a map. GoogleMap.addMarker makes it. */
public final class Marker {
    private final LatLng position;
    private final List<Marker> shownOn;

    /** shownOn is the map's list of markers, which this marker leaves on remove(). */
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.position = options.getPosition();
        this.shownOn = shownOn;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
