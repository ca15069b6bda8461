/*
 * Closes the compass screen's info dialog when clicked; the activity's infoDialog must already be
 * created before this listener can fire.
 */
package app.sysato;

import android.view.View;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCompass;

public final class CompassDismissClickListener implements View.OnClickListener {
    public final SatelliteCompass activity;

    public CompassDismissClickListener(SatelliteCompass aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.infoDialog.dismiss();
    }
}
