// Stand-in for Audience Network (com.facebook.ads): every load is filled with a blank interstitial.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd marks it loaded and tells the listener on the main looper; show, once
 * loaded, reports it displayed and then dismissed, also on the main looper. A shown ad is no
 * longer loaded.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean adLoaded;
    private boolean destroyed;

    /**
     * Both arguments are ignored, so every placement gets the same blank ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            adLoaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        // No ad screen opens, unlike the real SDK: displayed and dismissed arrive back to back in
        // one task, and no impression is logged.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    /**
     * Drops the ad: it is no longer loaded and its listener hears nothing more.
     */
    @Override
    public void destroy() {
        destroyed = true;
        adLoaded = false;
        listener = null;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
