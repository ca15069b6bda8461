/*
 * Click handler that opens the system location settings and then cancels the activity's location
 * dialog.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Starts ACTION_LOCATION_SOURCE_SETTINGS and cancels locationDialog.
 */
public final class LocationSettingsListener implements View.OnClickListener {
    public final MainActivity activity;

    public LocationSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        // The dialog field is read at click time, so it must already be set when the button is
        // tapped.
        activity.locationDialog.cancel();
    }
}
