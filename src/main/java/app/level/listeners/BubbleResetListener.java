/*
 * Click handler for the calibration reset button: zeroes the bubble view's tare offsets, persists
 * them through saveTare, then closes the calibration dialog.
 */
package app.level.listeners;

import android.view.View;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;

public final class BubbleResetListener implements View.OnClickListener {
    public final BubbleLevel level;

    public BubbleResetListener(BubbleLevel level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        BubbleLevel.BubbleView bubbleView = level.bubbleView;
        bubbleView.tareX = 0.0f;
        bubbleView.tareY = 0.0f;
        // Both offsets are set before saving, so the stored tare is the zeroed pair.
        bubbleView.saveTare();
        level.levelFragment.dismiss();
    }
}
