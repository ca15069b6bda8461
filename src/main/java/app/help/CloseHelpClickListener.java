/*
 * Closes the help screen: a click finishes the help activity this listener was built with,
 * removing it from the back stack.
 */
package app.help;

import android.view.View;

import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;

public final class CloseHelpClickListener implements View.OnClickListener {
    public final HelpMainActivity activity;

    public CloseHelpClickListener(HelpMainActivity aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
