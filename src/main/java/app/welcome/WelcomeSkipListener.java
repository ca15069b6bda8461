/*
 * Click handler for the skip button that ends the welcome intro at once, whichever slide is
 * showing, through the activity's finish routine.
 */
package app.welcome;

import android.view.View;

import com.belvaro.satellitedishsettinng.WellCome.WelcomeActivity;

/**
 * Finishes the intro of {@link WelcomeActivity} right away.
 */
public final class WelcomeSkipListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeSkipListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishWelcome();
    }
}
