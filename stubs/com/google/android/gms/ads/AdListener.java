// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Ad events of an AdView or AdLoader. Each method does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
