/*
 * Picks the satellite map type: it sets it on the activity's map, records code "2" so the picker
 * marks satellite the next time it opens, and dismisses the picker dialog. Both the map and the
 * dialog must already be set on the activity.
 */
package app.sysato;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;

public final class MapTypeTwoClickListener implements View.OnClickListener {
    public final SatelliteMap activity;

    public MapTypeTwoClickListener(SatelliteMap aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        this.activity.defaultText = "2";
        this.activity.alertDialog.dismiss();
    }
}
