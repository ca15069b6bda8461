package app.level.listeners;

import android.view.View;

import b.n.b.c0;
import b.n.b.l;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;

/**
 * Click handler that sets r0 and s0 on the level's fragment, then adds it under the "calibrate"
 * tag in a transaction on y().
 */
public final class CalibrateListener implements View.OnClickListener {
    public final BubbleLevel level;

    public CalibrateListener(BubbleLevel level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        l fragment = level.levelFragment;
        c0 fm = level.y();
        fragment.r0 = false;
        fragment.s0 = true;
        // Shows the dialog fragment under the "calibrate" tag.
        b.n.b.a_2 transaction = new b.n.b.a_2(fm);
        transaction.c(0, fragment, "calibrate", 1);
        transaction.h(false);
    }
}
