/*
 * Click handler for the calibration set button: copies the bubble view's current raw X and Y
 * readings into its tare, persists them, then closes the calibration dialog.
 */
package app.level.listeners;

import android.view.View;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;

public final class BubbleSetListener implements View.OnClickListener {
    public final BubbleLevel level;

    public BubbleSetListener(BubbleLevel level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        BubbleLevel.BubbleView bubbleView = level.bubbleView;
        // Taring to the raw readings makes the current tilt the new zero point.
        bubbleView.tareX = bubbleView.rawX;
        bubbleView.tareY = bubbleView.rawY;
        bubbleView.saveTare();
        level.levelFragment.dismiss();
    }
}
