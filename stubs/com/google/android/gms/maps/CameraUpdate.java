// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.CameraUpdate.
package com.google.android.gms.maps;

/** A camera move for GoogleMap.moveCamera. Made by CameraUpdateFactory. */
public final class CameraUpdate {

    CameraUpdate() {
    }
}
