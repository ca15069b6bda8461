// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.OnMapReadyCallback.
package com.google.android.gms.maps;

/** Receives the map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
