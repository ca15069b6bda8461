/*
 * Click handler for a dialog button that closes the dialog and opens the system's app-details
 * settings screen for this app's own package.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Dismisses the dialog and opens this app's details page in the system
 * settings.
 */
public final class ApplicationSettingsListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ApplicationSettingsListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The dialog is closed first, so it is no longer showing when the user comes back from
        // settings.
        this.dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI uses the package scheme with this activity's package name, which picks
        // whose details page is shown.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
