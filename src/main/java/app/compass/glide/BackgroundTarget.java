package app.compass.glide;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.b.a.q.j.g_2;
import c.b.a.q.k.b_2;

import com.belvaro.satellitedishsettinng.CompassData.Compass;

/**
 * Glide target that sets each loaded drawable as the layout's background. The compass argument is
 * not kept.
 */
public class BackgroundTarget extends g_2 {
    public final ConstraintLayout layout;

    public BackgroundTarget(Compass compass, ConstraintLayout constraintLayout) {
        super();
        layout = constraintLayout;
    }

    @Override
    public void b(Object resource, b_2 transition) {
        final Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

}
