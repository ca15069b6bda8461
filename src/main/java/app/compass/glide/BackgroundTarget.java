/*
 * Glide target that sets the delivered image as the background of a ConstraintLayout. The Compass
 * argument is accepted but not kept.
 */
package app.compass.glide;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.belvaro.satellitedishsettinng.CompassData.Compass;

public class BackgroundTarget extends SimpleTarget {
    public final ConstraintLayout layout;

    public BackgroundTarget(Compass compass, ConstraintLayout constraintLayout) {
        super();
        layout = constraintLayout;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast expects the request to load a Drawable; any other resource type would throw
        // ClassCastException here.
        final Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

}
