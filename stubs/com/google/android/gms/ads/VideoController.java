// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Controls an ad's video. The stand-in's blank ads carry no video.
 */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Video events. Each method does nothing unless overridden.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
