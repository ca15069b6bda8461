// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Video settings for native ads. The stand-in's blank ads carry no video, so none applies.
 */
public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public Builder() {
        }

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
