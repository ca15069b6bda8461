package app.main;

import android.graphics.drawable.Drawable;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Image load target that sets the loaded drawable as the background of the
 * activity's drawer layout.
 */
public class MainBackgroundTarget extends c.b.a.q.j.g_2 {
    public final MainActivity activity;

    public MainBackgroundTarget(MainActivity activity) { this.activity = activity; }

    @Override
    public void b(Object resource, c.b.a.q.k.b_2 transition) {
        // Unchecked cast: a resource that is not a Drawable throws ClassCastException.
        this.activity.drawerLayout.setBackground((Drawable) resource);
    }
}
