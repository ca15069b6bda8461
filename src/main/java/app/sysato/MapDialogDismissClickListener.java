/*
 * Closes the map screen's info dialog when clicked; the activity's infoDialog must already be
 * created before this listener can fire.
 */
package app.sysato;

import android.view.View;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;

public final class MapDialogDismissClickListener implements View.OnClickListener {
    public final SatelliteMap activity;

    public MapDialogDismissClickListener(SatelliteMap aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.infoDialog.dismiss();
    }
}
