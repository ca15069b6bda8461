/*
 * Glide target that, once an image has loaded, sets it as the background of the constraint layout
 * given at construction.
 */
package app.main;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Image load target that sets the loaded drawable as the given layout's
 * background.
 */
public class LayoutBackgroundTarget extends SimpleTarget<Drawable> {
    public final ConstraintLayout layout;

    public LayoutBackgroundTarget(MainActivity activity, ConstraintLayout layout) {
        // Only the layout is stored; the activity argument is not kept.
        super();
        this.layout = layout;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The transition argument is not applied, so the new background appears without animation.
        this.layout.setBackground((Drawable) resource);
    }
}
