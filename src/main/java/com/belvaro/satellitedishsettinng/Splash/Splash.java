package com.belvaro.satellitedishsettinng.Splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.k;

import app.ads2.AdmobLoadListener;
import app.splash.SplashClickListener;
import app.splash.SplashNavigator;

import c.c.b.b.h.a.aq;
import c.c.b.b.h.a.er;
import c.c.b.b.h.a.gb0;
import c.c.b.b.h.a.l10;
import c.c.b.b.h.a.ln;
import c.c.b.b.h.a.mr;
import c.c.b.b.h.a.q10;
import c.c.b.b.h.a.xp;
import c.c.b.b.h.a.yp;
import c.c.b.b.h.a.zp;

import com.facebook.ads.AudienceNetworkAds;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.Objects;

/**
 * Splash screen. It shows the privacy text and agree button, or moves on by itself when the stored
 * value s is 1.
 */
public class Splash extends k {

    public static final int unsetValue = 0;

    public int s;
    public ImageView logo, logoAnime;
    public Button agree;
    public TextView pp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A missing preference file or key gives 0, so a fresh install never takes the
        // auto-advance branch at the s == 1 check.
        SharedPreferences wmbPreference = getSharedPreferences("MyPref", 0);
        s = wmbPreference.getInt("idName", 0);

        Objects.requireNonNull(app.ads.AdManager.getInstance());
        AudienceNetworkAds.initialize(this);
        app.ads.AdManager.getInstance().init(this);
        app.ads.AdManager.getInstance().loadBanner(this);

        // Initializes the Mobile Ads SDK, reporting completion to the load listener
        app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
        Objects.requireNonNull(admobManager);
        AdmobLoadListener loadListener = new AdmobLoadListener(admobManager);
        aq settingManager = aq.a();
        // Only one thread at a time runs this block. Once e is set, later calls only add their
        // listener to b and do not repeat the setup.
        synchronized (settingManager.c_4) {
            if (settingManager.e) {
                aq.a().b.add(loadListener);
            } else if (settingManager.f) {
                settingManager.c();
            } else {
                settingManager.e = true;
                aq.a().b.add(loadListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Created once and kept in the static field, so later calls reuse it.
                    if (l10.a == null) {
                        l10.a = new l10();
                    }
                    l10.a.a(this, null);
                    settingManager.d(this);
                    settingManager.d.F2(new zp(settingManager));
                    settingManager.d.q2(new q10());
                    settingManager.d.b();
                    settingManager.d.m2(null, new c.c.b.b.f.d_2<>(null));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    mr.a(this);
                    er<Boolean> initFlag = mr.c3;
                    // The listener is notified by posting xp rather than by an inline call. This
                    // happens only when the flag is false and b() does not end in "0".
                    if (!ln.a.d.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        c.c.b.b.c.a_2.J2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new yp(settingManager);
                        gb0.a.post(new xp(settingManager, loadListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and not rethrown, so the splash still goes on to
                    // build its views.
                    c.c.b.b.c.a_2.Y2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        app.ads2.AdManager.getInstance().init(this);
        app.ads2.AdManager.getInstance().loadAds(this);

        if (D() != null) {
            D().f();
        }
        pp = (TextView) findViewById(R.id.scPrivacy);
        logo = (ImageView) findViewById(R.id.logo);
        c.b.a.b_2.e(this).j(R.drawable.navlogoicon).A(logo);
        pp.setMovementMethod(LinkMovementMethod.getInstance());
        agree = (Button) findViewById(R.id.sAgree);
        logoAnime = (ImageView) findViewById(R.id.loadingAniimg);
        c.b.a.b_2.e(this).j(R.drawable.gif_splash).A(logoAnime);

        // With s == 1, SplashNavigator runs after 4000 ms and the privacy text and agree button
        // are hidden. Otherwise both stay visible, and the agree click is the way forward.
        if (s == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SplashNavigator(this), 4000);
            logoAnime.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);
            pp.setVisibility(View.INVISIBLE);
            agree.setVisibility(View.INVISIBLE);
        }
        agree.setOnClickListener(new SplashClickListener(this));
    }
}
