// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

/** A marker image. Made by BitmapDescriptorFactory; the stand-in draws no markers. */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
