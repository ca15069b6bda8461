// Stand-in for Google Mobile Ads (com.google.android.gms.ads): native ad requests are filled with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. Each load hands a blank native ad (plain headline and button words, a small
 * grey bitmap icon, no video) to the native ad listener and then tells the ad listener, on the
 * main looper.
 */
public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NativeAd ad = new BlankNativeAd(context);
        // Every load succeeds, so onAdFailedToLoad is never called, unlike the real loader, which
        // can report a failure.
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
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The ad unit ID is dropped, so every unit gets the same blank ad.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** The blank ad has no video, so the options change nothing. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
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
        private final Image icon;
        private final MediaContent mediaContent = new MediaContent() {
            private final VideoController videoController = new VideoController();

            @Override
            public VideoController getVideoController() {
                return videoController;
            }
        };

        BlankNativeAd(Context context) {
            // A small solid bitmap, as an ad network hands its icon.
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            final Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            icon = new Image() {
                @Override
                public Drawable getDrawable() {
                    return drawable;
                }
            };
        }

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
