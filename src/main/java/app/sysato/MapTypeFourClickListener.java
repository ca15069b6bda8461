/*
 * Picks the terrain map type: it sets it on the activity's map, records code "4" so the picker
 * marks terrain the next time it opens, and dismisses the picker dialog. Both the map and the
 * dialog must already be set on the activity.
 */
package app.sysato;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;

public final class MapTypeFourClickListener implements View.OnClickListener {
    public final SatelliteMap activity;

    public MapTypeFourClickListener(SatelliteMap aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.defaultText = "4";
        this.activity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        this.activity.alertDialog.dismiss();
    }
}
