// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.Polyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line shown on a map. GoogleMap.addPolyline makes it. */
public final class Polyline {
    private final List<LatLng> points;
    private final List<Polyline> shownOn;

    /** shownOn is the map's list of lines, which this line leaves on remove(). */
    public Polyline(PolylineOptions options, List<Polyline> shownOn) {
        this.points = new ArrayList<>(options.getPoints());
        this.shownOn = shownOn;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        shownOn.remove(this);
    }
}
