// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame of a native ad: it remembers which child views show which asset.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View callToActionView;
    private View iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The blank ad has no media to show in it. */
    public void setMediaView(MediaView mediaView) {
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    /** The app fills the asset views itself; the stand-in records no impressions or clicks. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
