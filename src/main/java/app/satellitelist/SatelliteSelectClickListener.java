/*
 * Ends the satellite list screen with the tapped satellite as its result. The name, longitude,
 * latitude and side go into intent extras under fixed keys that the caller must read back. The
 * adapter's context is cast to Activity, so the adapter must be built with an activity context.
 */
package app.satellitelist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SatelliteSelectClickListener implements View.OnClickListener {
    public final Satellite satellite;
    public final SatelliteListAdapter satelliteList;

    public SatelliteSelectClickListener(SatelliteListAdapter satelliteListAdapter, Satellite satellite) {
        this.satelliteList = satelliteListAdapter;
        this.satellite = satellite;
    }

    @Override
    public final void onClick(View v) {
        // Return the chosen satellite to the calling activity
        Intent intent = new Intent();
        intent.putExtra("satName", this.satellite.name);
        intent.putExtra("satlongi", this.satellite.longitude);
        intent.putExtra("satlati", this.satellite.latitude);
        intent.putExtra("satside", this.satellite.side);
        ((Activity) this.satelliteList.context).setResult(Activity.RESULT_OK, intent);
        ((Activity) this.satelliteList.context).finish();
    }
}
