// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds a native ad's main media. The stand-in's blank ads have none, so it stays empty.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the real view scales its image with this.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
