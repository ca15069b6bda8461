// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Receives the result of InterstitialAd.load.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
