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

import c.b.a.h_2;
import c.b.a.i;
import c.b.a.m.u.k;
import c.b.a.q.f_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.l;
import c.c.b.b.a.q;
import c.c.b.b.a.r;
import c.c.b.b.e.m.m;
import c.c.b.b.h.a.ao;
import c.c.b.b.h.a.dq;
import c.c.b.b.h.a.em;
import c.c.b.b.h.a.en;
import c.c.b.b.h.a.gq;
import c.c.b.b.h.a.hn;
import c.c.b.b.h.a.hq;
import c.c.b.b.h.a.jn;
import c.c.b.b.h.a.lm;
import c.c.b.b.h.a.pt;
import c.c.b.b.h.a.q10;
import c.c.b.b.h.a.s40;
import c.c.b.b.h.a.t40;
import c.c.b.b.h.a.tp;
import c.c.b.b.h.a.up;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

/**
 * The instance is created eagerly, and getInstance recreates it if the public field is nulled.
 */
public class AdManager {
    public static AdManager instance = new AdManager();
    public c.c.b.b.a.x.a_2 interstitialAd;
    public c.c.b.b.a.z.b_2 nativeAd;
    public c.c.b.b.a.d_2 adLoader;
    /**
     * Counts the showInterstitial calls to skip after an ad is shown.
     */
    public int skipCount = 0;
    /**
     * Once this is 1, neither this class nor InterstitialCallback starts another interstitial
     * load.
     */
    public int loadAttempts = 0;

    public void loadInterstitial(Context context) {
        e_2 adRequest = new e_2(new e_2.a_2());
        // Each call makes a new LoadCallback that keeps this context for the reload after the ad
        // is dismissed.
        c.c.b.b.a.x.a_2.a(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new LoadCallback(this, context));
    }


    public void loadNativeAd(Context context) {
        m.j(context, "context cannot be null");
        hn clientFactory = jn.a.c;
        q10 adapterCreator = new q10();
        // The listener, options and ad listener are attached to this builder before it is built.
        // Each failure is only logged, and the next step still runs.
        Object result = new en(clientFactory, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false);
        ao loaderBuilder = (ao) result;
        c.c.b.b.a.z.b_2.c_2 nativeAdListener = new c.c.b.b.a.z.b_2.c_2() {};
        try {
            loaderBuilder.i3(new t40(nativeAdListener));
        } catch (RemoteException e) {
            c.c.b.b.c.a_2.Y2("Failed to add google native ad listener", e);
        }
        r.a_2 optionsBuilder = new r.a_2();
        optionsBuilder.a = true;
        r options = new r(optionsBuilder);
        c.c.b.b.a.t.d_2.a_2 builder = new c.c.b.b.a.t.d_2.a_2();
        builder.e = options;
        c.c.b.b.a.t.d_2 adOptions = new c.c.b.b.a.t.d_2(builder);
        try {
            loaderBuilder.t3(new pt(adOptions));
        } catch (RemoteException e2) {
            c.c.b.b.c.a_2.Y2("Failed to specify native ad options", e2);
        }
        c.c.b.b.a.c_2 adListener = new c.c.b.b.a.c_2() {
            @Override
            public void c(l error) {
                Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
            }

            @Override
            public void e() {
                Log.e("AdmobNativeLoaded", "onAdLoaded: ");
            }
        };
        try {
            loaderBuilder.u1(new em(adListener));
        } catch (RemoteException e3) {
            c.c.b.b.c.a_2.Y2("Failed to set AdListener.", e3);
        }
        c.c.b.b.a.d_2 loader;
        try {
            // If the build fails, a fallback loader is used, so adLoader is set either way.
            loader = new c.c.b.b.a.d_2(context, loaderBuilder.b(), lm.a);
        } catch (RemoteException e4) {
            c.c.b.b.c.a_2.O2("Failed to build AdLoader.", e4);
            hq fallback = new hq();
            loader = new c.c.b.b.a.d_2(context, new gq(fallback), lm.a);
        }
        adLoader = loader;
        tp requestBuilder = new tp();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        up request = new up(requestBuilder);
        try {
            loader.c_4.Y(loader.a.a(loader.b, request));
        } catch (RemoteException e5) {
            c.c.b.b.c.a_2.O2("Failed to load ad.", e5);
        }
    }

    public void populateNativeAd(Context context, FrameLayout frameLayoutAdView) {

        // With no native ad held, this returns before anything is inflated or shown.
        if (nativeAd == null) return;

        if (adLoader == null) {
            // This only starts a load, so the caller must call again later to display the ad.
            loadNativeAd(context);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; it is attached to the frame at the end.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.small_native, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.tv_title));
        adView.setCallToActionView(adView.findViewById(R.id.btn_click));
        adView.setIconView(adView.findViewById(R.id.icon_ad));

        if (nativeAd != null) {
            s40 ad = (s40) nativeAd;
            String headline;
            try {
                headline = ad.a.b();
            } catch (RemoteException e) {
                c.c.b.b.c.a_2.O2("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            String callToAction;
            try {
                callToAction = ad.a.j();
            } catch (RemoteException e) {
                c.c.b.b.c.a_2.O2("", e);
                callToAction = null;
            }
            if (callToAction == null) {
                // INVISIBLE keeps the button's space in the layout, unlike the icon's GONE below.
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                String buttonText;
                try {
                    // Reads the same getter as the null check above.
                    buttonText = ad.a.j();
                } catch (RemoteException e) {
                    c.c.b.b.c.a_2.O2("", e);
                    buttonText = null;
                }
                ((Button) adView.getCallToActionView()).setText(buttonText);
            }

            if (((s40) nativeAd).c_4 == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                i glide = c.b.a.b_2.d(context);
                Drawable iconDrawable = ((s40) nativeAd).c_4.b;
                c.b.a.q.a_2 iconRequest = new h_2<>(glide.l, glide, Drawable.class, glide.m).B(iconDrawable).b(f_2.t(k.a));
                ((h_2) iconRequest.q(c.b.a.m.w.c.m.b, new c.b.a.m.w.c.k())).A((ImageView) adView.getIconView());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Binding happens after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd);
            dq mediaContent = null;
            try {
                if (ad.a.w() != null) {
                    mediaContent = new dq(ad.a.w());
                }
            } catch (RemoteException e) {
                c.c.b.b.c.a_2.O2("", e);
            }
            try {
                if (mediaContent.a.h() != null) {
                    mediaContent.b.b(mediaContent.a.h());
                }
            } catch (RemoteException e) {
                c.c.b.b.c.a_2.O2("Exception occurred while getting video controller", e);
            }
            q vc = mediaContent.b;
            boolean hasVideoContent;
            // The flag is read inside the synchronized block.
            synchronized (vc.a) {
                hasVideoContent = vc.b != null;
            }
            // Lifecycle callbacks are only attached when the ad carries video
            if (hasVideoContent) {
                vc.a(new q.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
            frameLayoutAdView.setVisibility(View.VISIBLE);
            // Clearing first means repeated calls replace the ad instead of stacking views.
            frameLayoutAdView.removeAllViews();
            frameLayoutAdView.addView(adView);
        }
    }

    public static AdManager getInstance() {
        // Lazily recreates the manager when the public field has been set to null.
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
                // The ad is left set here; InterstitialCallback clears it afterwards.
                interstitialAd.d(context);
                skipCount = 4;
            } else {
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
    public static class LoadCallback extends c.c.b.b.a.x.b_2 {
        public final AdManager adManager;
        public final Context context;

        public LoadCallback(AdManager adManager, Context context) {
            this.adManager = adManager;
            this.context = context;
        }

        @Override
        public void a(l adError) {
            // After a failure, showInterstitial retries only if loadAttempts is still 0.
            adManager.interstitialAd = null;
        }

        @Override
        public void b(Object o) {
            adManager.interstitialAd = (c.c.b.b.a.x.a_2) o;
            // InterstitialCallback reuses this callback's manager and context for its reload.
            adManager.interstitialAd.b(new InterstitialCallback(this));
        }
    }

}
