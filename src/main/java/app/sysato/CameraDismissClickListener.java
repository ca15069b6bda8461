/*
 * Closes the camera screen's info dialog when clicked; the activity's infoDialog must already be
 * created before this listener can fire.
 */
package app.sysato;

import android.view.View;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCamera;

public final class CameraDismissClickListener implements View.OnClickListener {
    public final SatelliteCamera activity;

    public CameraDismissClickListener(SatelliteCamera aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.infoDialog.dismiss();
    }
}
