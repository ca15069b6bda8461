// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * Events of an interstitial ad.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
