// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * A native ad's assets, which the app lays out itself.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    /**
     * An image asset.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Told when a native ad has loaded.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
