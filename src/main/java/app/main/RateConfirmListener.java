/*
 * Closes the exit dialog held by MainActivity and then ends the whole task when the user confirms
 * leaving; the listener keeps the activity so it can reach that dialog.
 */
package app.main;

import android.view.View;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * "Yes" button of the exit dialog of {@link MainActivity}: closes the dialog
 * and the app.
 */
public final class RateConfirmListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
        // finishAffinity() closes every activity of the task, so the app exits.
        activity.finishAffinity();
    }
}
