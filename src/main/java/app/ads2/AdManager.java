/*
 * Loads and shows AdMob interstitial and native ads through one shared manager. loadInterstitial
 * hands each result to LoadCallback, which stores the ad in interstitialAd. showInterstitial shows
 * that ad and then ignores the next four calls, and InterstitialCallback clears it on dismissal
 * and may start a reload. loadNativeAd stores each delivered native ad in nativeAd, and
 * populateNativeAd later binds that ad into an inflated layout inside a given frame. A reload from
 * showInterstitial or from a dismissal runs only while loadAttempts is 0, and each of them then
 * sets it to 1.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class AdManager {
    /**
     * Created eagerly; getInstance recreates it only if this public field has been set to null.
     */
    public static AdManager instance = new AdManager();
    /**
     * Set by LoadCallback when a load succeeds, and set to null when a load fails or the shown ad
     * is dismissed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Latest native ad delivered by loadNativeAd; populateNativeAd shows nothing while it is null.
     */
    public NativeAd nativeAd;
    public AdLoader adLoader;
    /**
     * Number of upcoming showInterstitial calls to ignore; it is set to 4 after each show and
     * lowered by one for each ignored call.
     */
    public int skipCount = 0;
    /**
     * Used as a flag: at 0, showInterstitial or a dismissal may start a reload and then set it to
     * 1, and no shown code sets it back to 0.
     */
    public int loadAttempts = 0;

    /**
     * Starts the first interstitial load; showInterstitial shows it once it is loaded.
     */
    public void init(Context context) {
        loadInterstitial(context);
    }

    /**
     * Starts the native ad load; populateNativeAd shows the ad once it is held.
     */
    public void loadAds(Context context) {
        loadNativeAd(context);
    }

    /**
     * The result arrives later at a new LoadCallback holding this manager and the context, and
     * that context is reused for the reload after dismissal.
     */
    public void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new LoadCallback(this, context));
    }


    public void loadNativeAd(Context context) {
        // The listener, options and ad listener are attached to this builder before it is built.
        // A failed load is only logged by the ad listener, and nativeAd keeps what it held.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                nativeAd = ad;
            }
        };
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
            }

            @Override
            public void onAdLoaded() {
                Log.e("AdmobNativeLoaded", "onAdLoaded: ");
            }
        };
        AdLoader loader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(nativeAdListener).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).withAdListener(adListener).build();
        // Kept so that populateNativeAd can tell a native load has been started.
        adLoader = loader;
        loader.loadAd(new AdRequest.Builder().build());
    }

    public void populateNativeAd(Context context, FrameLayout frameLayoutAdView) {

        // Nothing is shown until a native ad has arrived; if an ad is held but no loader is
        // recorded, a load is started instead and the frame is left as it is.
        if (nativeAd == null) return;

        if (adLoader == null) {
            loadNativeAd(context);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; it is attached to the frame only at the end, after all asset
        // views are bound.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.small_native, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.tv_title));
        adView.setCallToActionView(adView.findViewById(R.id.btn_click));
        adView.setIconView(adView.findViewById(R.id.icon_ad));

        if (nativeAd != null) {
            String headline;
            // Each asset getter is guarded, so a runtime exception is logged and the value falls
            // back to null, which a TextView shows as empty text.
            try {
                headline = nativeAd.getHeadline();
            } catch (RuntimeException e) {
                Log.e("AdmobNative", "", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            String callToAction;
            try {
                callToAction = nativeAd.getCallToAction();
            } catch (RuntimeException e) {
                Log.e("AdmobNative", "", e);
                callToAction = null;
            }
            // A missing call to action hides the button with INVISIBLE, which keeps its space,
            // while a missing icon below uses GONE and collapses it.
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                String buttonText;
                try {
                    buttonText = nativeAd.getCallToAction();
                } catch (RuntimeException e) {
                    Log.e("AdmobNative", "", e);
                    buttonText = null;
                }
                ((Button) adView.getCallToActionView()).setText(buttonText);
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                // The icon drawable is loaded through Glide with every disk cache strategy and
                // center crop, and only then is the view made visible.
                Drawable iconDrawable = nativeAd.getIcon().getDrawable();
                Glide.with(context).load(iconDrawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).centerCrop().into((ImageView) adView.getIconView());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Registers the ad with the view once the headline, call to action and icon views have
            // been bound.
            adView.setNativeAd(nativeAd);
            MediaContent mediaContent = null;
            try {
                if (nativeAd.getMediaContent() != null) {
                    mediaContent = nativeAd.getMediaContent();
                }
            } catch (RuntimeException e) {
                Log.e("AdmobNative", "", e);
            }
            // The controller is looked up only when media content was obtained, so an ad without
            // media counts as having no video.
            VideoController vc = mediaContent != null ? mediaContent.getVideoController() : null;
            boolean hasVideoContent;
            hasVideoContent = vc != null && vc.hasVideoContent();
            // Lifecycle callbacks are only attached when the ad carries video
            if (hasVideoContent) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                });
            }
            frameLayoutAdView.setVisibility(View.VISIBLE);
            // Old children are removed first, so the frame holds only the newest ad view.
            frameLayoutAdView.removeAllViews();
            frameLayoutAdView.addView(adView);
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showInterstitial(Activity context) {
        try {
            // After an ad is shown, the next four calls are skipped
            if (skipCount > 0) {
                skipCount--;
                return;
            }
            if (interstitialAd != null) {
                // Example: with an ad loaded, call 1 shows it and sets skipCount to 4, calls 2 to
                // 5 count it down to 0 and return, and call 6 can show again if an ad is held by
                // then.
                interstitialAd.show(context);
                skipCount = 4;
            } else {
                // With no ad held, a load is started only if loadAttempts is still 0, and this
                // call itself shows nothing.
                if (loadAttempts == 0) {
                    loadInterstitial(context);
                    loadAttempts = 1;
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the interstitial load result and keeps the context for a later reload.
     */
    public static class LoadCallback extends InterstitialAdLoadCallback {
        public final AdManager adManager;
        public final Context context;

        public LoadCallback(AdManager adManager, Context context) {
            this.adManager = adManager;
            this.context = context;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Clearing the ad makes the next showInterstitial call past any skips take the load
            // branch.
            adManager.interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            adManager.interstitialAd = interstitialAd;
            // The full-screen callback gets this LoadCallback so it can reach the manager and the
            // same context when it reloads.
            adManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }

}
