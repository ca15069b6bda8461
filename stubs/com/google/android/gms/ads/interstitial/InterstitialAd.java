// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial): every load is filled with a blank ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad. load hands a blank ad to the callback on the main looper; show reports the ad
 * shown and then dismissed, also on the main looper.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Loads here always succeed with a blank ad and never call onAdFailedToLoad; real loads go
        // to the network and can fail.
        InterstitialAd ad = new BlankInterstitialAd();
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    private static final class BlankInterstitialAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            // Nothing is displayed; the real ad stays up until the user closes it.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }
}
