// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

import android.graphics.Color;

/**
 * Colours for a rendered native banner. The blank banner has no title, description or button,
 * so only the background colour is used.
 */
public class NativeAdViewAttributes {
    int backgroundColor = Color.WHITE;

    public NativeAdViewAttributes() {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }
}
