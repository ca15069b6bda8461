/*
 * Click handler that cancels the activity's location dialog, reading that field at click time
 * rather than when the listener is built.
 */
package app.main;

import android.view.View;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Cancels the location dialog of {@link MainActivity}.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.locationDialog.cancel();
    }
}
