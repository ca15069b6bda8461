/*
 * Manages two interstitial ads and two native banner ads from the com.facebook.ads SDK through one
 * shared instance. init and loadBanner start the loads of interstitial1 and interstitial2. Each
 * showInterstitial method uses a skip counter to show its ad on at most every other call. When a
 * shown interstitial is dismissed, its listener clears the static field and may start a fresh
 * load, guarded by a reload flag. loadBanner1 and loadBanner2 build a native banner and, once it
 * loads, render it into the caller's LinearLayout; onDestroy releases whichever ads are still
 * held.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class AdManager {
    /**
     * Created eagerly; the field is public and not final, so getInstance creates a new one if a
     * caller has set it to null.
     */
    public static AdManager instance = new AdManager();
    /**
     * Skip counters: after a successful show each is set to 1, so the next show call is used up
     * without showing anything.
     */
    public int skipCount1 = 0;
    public int skipCount2 = 0;

    /**
     * Static, so every AdManager object shares these two ads; the load methods set them and the
     * dismissal callbacks null them.
     */
    public static InterstitialAd interstitial1;
    public static InterstitialAd interstitial2;

    /**
     * Reload guards: 0 until the first dismissal triggers an automatic reload, then 1, after which
     * dismissals no longer reload.
     */
    public int reloadFlag1 = 0;
    public int reloadFlag2 = 0;

    public NativeBannerAd banner1;
    public NativeBannerAd banner2;


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Alternates shows. With skipCount1 at 0 and the ad loaded, call one shows it and sets the
     * counter to 1, call two lowers it to 0 and shows nothing, and call three may show again. If
     * the ad is null or not yet loaded, the counter stays at 0, so the next call tries again. Any
     * exception thrown here is swallowed.
     */
    public void showInterstitial1() {
        try {
            if (skipCount1 > 0) {
                skipCount1--;
            } else {
                if (interstitial1 != null && interstitial1.isAdLoaded()) {
                    interstitial1.show();
                    skipCount1 = 1;
                }
            }
        } catch (final Exception ignore) {
        }
    }

    /**
     * Same alternating rule as showInterstitial1, applied to interstitial2 and skipCount2.
     */
    public void showInterstitial2() {
        try {
            if (skipCount2 > 0) {
                skipCount2--;
            } else {
                if (interstitial2 != null && interstitial2.isAdLoaded()) {
                    interstitial2.show();
                    skipCount2 = 1;
                }
            }
        } catch (final Exception ignore) {
        }
    }

    /**
     * Creates banner1 and starts its load; the container is touched only in onAdLoaded, which
     * captures this call's context and container. onError is empty, so after a failed load the
     * container keeps whatever visibility it had.
     */
    public void loadBanner1(Context context, LinearLayout container) {
        banner1 = new NativeBannerAd(context, "YOUR_NATIVE_BANNER_PLACEMENT_ID_1");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                // Rendered with the SDK's HEIGHT_100 native banner template and the
                // black-and-white colours set just above.
                View adView_layer = NativeBannerAdView.render(context, banner1, NativeBannerAdView.Type.HEIGHT_100, attributes);
                container.setVisibility(View.VISIBLE);
                // Each successful load adds one more child view; the container is not cleared
                // first.
                container.addView(adView_layer);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        banner1.loadAd(banner1.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Same flow as loadBanner1, but for banner2 and its own placement ID string.
     */
    public void loadBanner2(Context context, LinearLayout container) {
        banner2 = new NativeBannerAd(context, "YOUR_NATIVE_BANNER_PLACEMENT_ID_2");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                View adView_layer = NativeBannerAdView.render(context, banner2, NativeBannerAdView.Type.HEIGHT_100, attributes);
                container.setVisibility(View.VISIBLE);
                container.addView(adView_layer);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        banner2.loadAd(banner2.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Replaces interstitial1 with a new ad for the first placement ID and starts the load.
     * showInterstitial1 checks isAdLoaded, so the ad cannot be shown before onAdLoaded has fired.
     */
    public void loadInterstitial1(Context context) {
        interstitial1 = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID_1");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("Facebook Ad", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("Facebook Ad", "Interstitial ad dismissed.");
                // Clearing the field first makes showInterstitial1 see null, so it never calls
                // show on the dismissed ad.
                interstitial1 = null;

                // interstitial1 was just set to null, so only reloadFlag1 decides. The first
                // dismissal reloads and sets the flag to 1. After that, dismissals leave
                // interstitial1 null until loadInterstitial1 is called directly.
                if (interstitial1 == null && reloadFlag1 == 0) {
                    loadInterstitial1(context);
                    reloadFlag1 = 1;
                }
            }

            // Load failures are only logged; interstitial1 keeps the unloaded ad, so
            // showInterstitial1 keeps skipping it.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Facebook Ad", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("Facebook Ad", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("Facebook Ad", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("Facebook Ad", "Interstitial ad impression logged!");
            }
        };

        interstitial1.loadAd(interstitial1.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Mirror of loadInterstitial1 for interstitial2, with reloadFlag2 allowing a single automatic
     * reload on dismissal.
     */
    public void loadInterstitial2(Context context) {
        interstitial2 = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID_2");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("Facebook Ad", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("Facebook Ad", "Interstitial ad dismissed.");
                // Cleared before the reload check, so showInterstitial2 cannot call show on the
                // dismissed ad.
                interstitial2 = null;

                if (interstitial2 == null && reloadFlag2 == 0) {
                    loadInterstitial2(context);
                    reloadFlag2 = 1;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Facebook Ad", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("Facebook Ad", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("Facebook Ad", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("Facebook Ad", "Interstitial ad impression logged!");
            }
        };

        interstitial2.loadAd(interstitial2.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Starts the first load of interstitial1; showInterstitial1 shows it once it is loaded.
     */
    public void init(Context context) {
        loadInterstitial1(context);
    }

    /**
     * Starts the first load of interstitial2; showInterstitial2 shows it once it is loaded.
     */
    public void loadBanner(Context context) {
        loadInterstitial2(context);
    }

    /**
     * The camera screen asks this manager for its native ad, which the Mobile Ads manager holds.
     */
    public void populateNativeAd(Context context, FrameLayout frame) {
        app.ads2.AdManager.getInstance().populateNativeAd(context, frame);
    }

    /**
     * Same as showInterstitial1(); the activity is not needed.
     */
    public void showInterstitial1(Activity activity) {
        showInterstitial1();
    }

    /**
     * Releases the ads held here.
     */
    public void onDestroy() {
        // Each field is checked for null because any of these ads may never have been loaded, and
        // the interstitials are nulled on dismissal.
        if (interstitial1 != null) {
            interstitial1.destroy();
        }
        if (interstitial2 != null) {
            interstitial2.destroy();
        }
        if (banner1 != null) {
            banner1.destroy();
        }
        if (banner2 != null) {
            banner2.destroy();
        }
    }


}
