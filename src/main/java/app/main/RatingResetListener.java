package app.main;

import android.view.View;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Cancels the dialog and resets the rating bar back to zero stars.
 */
public final class RatingResetListener implements View.OnClickListener {
    public final MainActivity activity;

    public RatingResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.exitDialog.cancel();
        // This calls the rating listener with 0, which is outside 1-5 and does nothing.
        activity.ratingBar.setRating(0.0F);
    }
}
