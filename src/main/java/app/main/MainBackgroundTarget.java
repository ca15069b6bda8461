package app.main;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Image load target that sets the loaded drawable as the background of the
 * activity's drawer layout.
 */
public class MainBackgroundTarget extends SimpleTarget<Drawable> {
    public final MainActivity activity;

    public MainBackgroundTarget(MainActivity activity) { this.activity = activity; }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Unchecked cast: a resource that is not a Drawable throws ClassCastException.
        this.activity.drawerLayout.setBackground((Drawable) resource);
    }
}
