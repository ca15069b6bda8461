// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Controls an ad's video. The stand-in's blank ads carry no video.
 */
public final class VideoController {

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    /** With no video, the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /**
     * Video events. Each method does nothing unless overridden.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
