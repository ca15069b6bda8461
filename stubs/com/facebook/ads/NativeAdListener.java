// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * Events of a native ad.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
