package app.main;

import android.widget.RatingBar;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Star rating listener for {@link MainActivity}: 1-2 stars send an e-mail,
 * 3-5 stars open the rating page, then the dialog is closed. Other values
 * are ignored.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity activity = this.activity;
        // fromUser is ignored, so setRating() calls act too. Only exact whole values 1-5 act; 0 or
        // 2.5 return here.
        if (rating == 1.0F || rating == 2.0F) {
            activity.sendEmail();
        } else if (rating == 3.0F || rating == 4.0F || rating == 5.0F) {
            activity.rateApp();
        } else {
            return;
        }
        // Reached only after one of the two actions, so a reset to 0 leaves the dialog open.
        activity.exitDialog.cancel();
    }
}
