/*
 * Shows a splash screen that first reads a stored integer under "idName" from the "MyPref"
 * preferences, then starts two ad managers, the Audience Network SDK and the Mobile Ads SDK, and
 * loads a static logo and an animated image with Glide. When the stored value is 1, a
 * SplashNavigator built on this activity is posted to the main thread after 4000 ms, and the
 * privacy text and agree button are hidden. In every case the agree button gets a
 * SplashClickListener, so a first-time user moves on only through that button.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdmobLoadListener;
import app.splash.SplashClickListener;
import app.splash.SplashNavigator;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.Objects;

public class Splash extends AppCompatActivity {

    public static final int unsetValue = 0;

    /**
     * Holds the "idName" preference read at the start of onCreate; it is 0 when the key has never
     * been written, and only the value 1 selects the timed auto-advance path.
     */
    public int s;
    public ImageView logo, logoAnime;
    public Button agree;
    public TextView pp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Mode 0 equals Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences wmbPreference = getSharedPreferences("MyPref", 0);
        s = wmbPreference.getInt("idName", 0);

        // requireNonNull throws NullPointerException here if getInstance returns null, so neither
        // Audience Network initialization nor the banner load runs in that case.
        Objects.requireNonNull(app.ads.AdManager.getInstance());
        AudienceNetworkAds.initialize(this);
        app.ads.AdManager.getInstance().init(this);
        app.ads.AdManager.getInstance().loadBanner(this);

        // Initializes the Mobile Ads SDK, reporting completion to the load listener
        app.ads2.AdManager admobManager = app.ads2.AdManager.getInstance();
        Objects.requireNonNull(admobManager);
        AdmobLoadListener loadListener = new AdmobLoadListener(admobManager);
        // The listener wraps the same ads2 manager instance that init and loadAds use on the next
        // two lines.
        MobileAds.initialize(this, loadListener);
        app.ads2.AdManager.getInstance().init(this);
        app.ads2.AdManager.getInstance().loadAds(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pp = (TextView) findViewById(R.id.scPrivacy);
        logo = (ImageView) findViewById(R.id.logo);
        Glide.with(this).load(R.drawable.navlogoicon).into(logo);
        pp.setMovementMethod(LinkMovementMethod.getInstance());
        agree = (Button) findViewById(R.id.sAgree);
        logoAnime = (ImageView) findViewById(R.id.loadingAniimg);
        Glide.with(this).load(R.drawable.gif_splash).into(logoAnime);

        // Example: on a first launch the key is absent, s is 0, and the button and privacy text
        // keep their layout visibility; with s equal to 1 the screen advances by itself after 4
        // seconds.
        if (s == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            // A Handler on the main looper runs the navigator on the UI thread; 4000 is in
            // milliseconds.
            handler.postDelayed(new SplashNavigator(this), 4000);
            logoAnime.setVisibility(View.VISIBLE);
            logo.setVisibility(View.VISIBLE);
            pp.setVisibility(View.INVISIBLE);
            agree.setVisibility(View.INVISIBLE);
        }
        agree.setOnClickListener(new SplashClickListener(this));
    }
}
