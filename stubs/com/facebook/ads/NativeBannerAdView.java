// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Renders a native banner as a plain view of the type's height, in the attributes' background
 * colour.
 */
public class NativeBannerAdView {

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type,
            NativeAdViewAttributes attributes) {
        View view = new View(context);
        view.setBackgroundColor(attributes.backgroundColor);
        int height = Math.round(type.height * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * Banner heights in dp.
     */
    public enum Type {
        /**
         * Only one height exists here; the real Type also offers HEIGHT_50 and HEIGHT_120.
         */
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
