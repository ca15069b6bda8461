package app.main;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Image load target that sets the loaded drawable as the given layout's
 * background.
 */
public class LayoutBackgroundTarget extends c.b.a.q.j.g_2 {
    public final ConstraintLayout layout;

    public LayoutBackgroundTarget(MainActivity activity, ConstraintLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void b(Object resource, c.b.a.q.k.b_2 transition) {
        // Only the layout given at construction changes; a resource that is not a Drawable throws
        // ClassCastException.
        this.layout.setBackground((Drawable) resource);
    }
}
