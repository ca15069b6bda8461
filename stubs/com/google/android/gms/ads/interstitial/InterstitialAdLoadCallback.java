// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Receives the result of InterstitialAd.load.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
