// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * The main media of a native ad.
 */
public interface MediaContent {
    VideoController getVideoController();
}
