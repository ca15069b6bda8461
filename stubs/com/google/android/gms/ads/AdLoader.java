// Stand-in for Google Mobile Ads (com.google.android.gms.ads): native ad requests are filled with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. Each load hands a blank native ad (plain headline and button words, a grey
 * icon, no video) to the native ad listener and then tells the ad listener, on the main looper.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NativeAd ad = new BlankNativeAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private NativeAdOptions nativeAdOptions;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class BlankNativeAd extends NativeAd {
        private final Image icon = new Image() {
            private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
        private final MediaContent mediaContent = new MediaContent() {
            private final VideoController videoController = new VideoController();

            @Override
            public VideoController getVideoController() {
                return videoController;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }
        };

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return icon;
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }
    }
}
