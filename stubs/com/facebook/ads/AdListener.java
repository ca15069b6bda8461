// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * Events common to every ad.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
