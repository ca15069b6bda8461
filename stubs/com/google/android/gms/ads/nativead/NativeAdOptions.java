// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options for native ad requests. The stand-in's blank ads carry no video, so none applies.
 */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder() {
        }

        /**
         * Ignored; the real builder passes these to the request.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
