package app.welcome;

import android.view.View;

import com.belvaro.satellitedishsettinng.WellCome.WelcomeActivity;

/**
 * Moves {@link WelcomeActivity} to the next slide, or finishes the intro
 * after the last one.
 */
public final class WelcomeNextListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeNextListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity activity = this.activity;
        // Example: with 3 slides, from index 1 next is 2 and the pager moves; from index 2 next is
        // 3, so the intro finishes.
        int next = activity.pager.getCurrentItem() + 1;
        if (next < activity.slides.length) {
            activity.pager.setCurrentItem(next);
        } else {
            activity.finishWelcome();
        }
    }
}
