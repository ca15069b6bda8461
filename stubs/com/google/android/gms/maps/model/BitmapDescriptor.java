// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

/** A marker image: a default marker in a hue, or a drawable resource. Made by BitmapDescriptorFactory. */
public final class BitmapDescriptor {
    /** Hue of a default marker; NaN for a resource image. */
    final float hue;
    /** Drawable resource id; 0 for a default marker. */
    final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }
}
