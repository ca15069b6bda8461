// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.model.BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The default marker tinted with the hue, in degrees on the colour wheel (240 is blue). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
