// Stand-in for Google Maps (Google Play services), com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

/** Which of the map's own controls are shown. Got from GoogleMap.getUiSettings; the stand-in draws none. */
public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
