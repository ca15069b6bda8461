/*
 * Click handler that shows the level's calibration dialog fragment through the level activity's
 * support fragment manager.
 */
package app.level.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;

public final class CalibrateListener implements View.OnClickListener {
    public final BubbleLevel level;

    public CalibrateListener(BubbleLevel level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        // The same fragment instance held by the level is shown on every click, so its set and
        // reset listeners stay as the level assigned them.
        DialogFragment fragment = level.levelFragment;
        FragmentManager fm = level.getSupportFragmentManager();
        // Shows the dialog fragment under the "calibrate" tag.
        fragment.show(fm, "calibrate");
    }
}
