/*
 * Shows a scrollable, searchable list of satellites and keeps the device location in two static
 * fields. onCreate sizes and loads a banner ad, seeds the coordinates from MainActivity's static
 * values, builds a Play Services location client, fills the satellite list and attaches it to a
 * RecyclerView through SatelliteListAdapter. The client connects in onStart. onConnected replaces
 * the coordinates with the last known fix when fine-location permission is granted, rebuilds the
 * list view and subscribes to periodic updates that keep refreshing lat and longitude until
 * onPause unsubscribes and disconnects. onResume checks Play Services and warns with a Snackbar
 * when they are not ready, and the toolbar's search field passes queries to
 * SatelliteSearchListener.
 */
package com.belvaro.satellitedishsettinng.ListofSatellites;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import app.ads2.AdManager;
import app.ads2.AdmobLoadedListener;
import app.satellitelist.Satellite;
import app.satellitelist.SatelliteListAdapter;
import app.satellitelist.SatelliteSearchListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The activity registers itself as the connection callback, the failure listener and the location
 * listener of locationClient. Play Services therefore calls back into onConnected,
 * onConnectionFailed and onLocationChanged on this same object.
 */
public class MainSatelliteListActivity extends AppCompatActivity  implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Root layout that receives the Glide-loaded background and anchors both Snackbars. It is
     * assigned in onCreate, so the Snackbars in onResume and requestLocationUpdates depend on
     * onCreate having run first.
     */
    public ConstraintLayout backgroundLayout;
    /**
     * Backing list passed by reference to the adapter. It starts empty from the constructor and is
     * replaced as a whole by loadSatellites, so an adapter built before that call would keep the
     * old empty list.
     */
    public  ArrayList<Satellite>satellites;
    /**
     * Recreated by every setupRecyclerView call, which runs once in onCreate and again on each
     * onConnected that gets past the permission check. Because the field is public, other classes
     * can reach the current instance.
     */
    public SatelliteListAdapter adapter;
    /**
     * Built in onCreate, connected in each onStart and disconnected in onPause when connected. Its
     * callbacks are the only path by which real location fixes arrive.
     */
    public GoogleApiClient locationClient;
    /**
     * Static, so the values outlive this activity instance and are shared by every instance. They
     * start as MainActivity's coordinates and are overwritten by each fix from getLastLocation or
     * onLocationChanged.
     */
    public static double longitude, lat;
    /**
     * Starts with an empty list so satellites is never null, even before onCreate fills it.
     */
    public MainSatelliteListActivity() {
        this.satellites = new ArrayList<>();
    }
    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    /**
     * The order of steps matters here. setContentView must come before any findViewById, and
     * loadSatellites must run before setupRecyclerView so the adapter receives the filled list
     * rather than the constructor's empty one.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_satellite_list);
        // Banner container from the layout; the AdView is created in code and added into it below.
        FrameLayout adContainerView = findViewById(R.id.satelliteListbanner);
        AdManager adManager = AdManager.getInstance();
        // Fails fast with a NullPointerException when AdManager returns no instance, before that
        // instance is handed to the ad listener.
        Objects.requireNonNull(adManager);
        AdView adView = new AdView(MainSatelliteListActivity.this);
        // Anchored adaptive banner size for the current orientation
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService("window")).getDefaultDisplay().getMetrics(outMetrics);
        // Converts the pixel width to density-independent units: 1080 px at density 3.0 gives 360
        // dp. The int cast truncates, so 1081 px also gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // Uses the application context's resources and falls back to the activity's own resources
        // when the application context is null.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        // A height is computed only when the resources, metrics and configuration are all
        // non-null. Any null leaves screenHeight at -1, which later selects AdSize.INVALID.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            // Display height converted to dp and rounded: 2340 px at density 3.0 gives 780.
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        // -1 marks missing display data, so no size is computed and the banner gets the SDK's
        // invalid size.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height cap is 15% of the screen height and never more than 90 dp. A 780 dp
            // screen gives round(117), which is capped to 90; a 400 dp screen gives 60.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float widthRatio;
            float baseHeight;
            int scaledHeight;
            // Width bands choose a base banner shape to scale. Above 655 dp the 728x90 shape is
            // scaled, 633–655 uses a fixed 81, 527–632 scales 468x60, 433–526 uses a fixed 68, and
            // 432 or less scales 320x50.
            if (adWidth > 655) {
                widthRatio = adWidth / 728.0F;
                baseHeight = 90.0F;
                // Example: an 800 dp width gives 800/728*90 ≈ 98.9, rounded to 99, which maxHeight
                // later caps.
                scaledHeight = Math.round(widthRatio * baseHeight);
            } else if (adWidth > 632) {
                // Fixed height for the narrow band just below the 728-wide shape; no ratio is
                // computed here.
                scaledHeight = 81;
            } else if (adWidth > 526) {
                widthRatio = adWidth / 468.0F;
                baseHeight = 60.0F;
                // Example: a 600 dp width gives 600/468*60 ≈ 76.9, rounded to 77.
                scaledHeight = Math.round(widthRatio * baseHeight);
            } else if (adWidth > 432) {
                // Fixed height for the band just below the 468-wide shape.
                scaledHeight = 68;
            } else {
                widthRatio = adWidth / 320.0F;
                baseHeight = 50.0F;
                // Example: a 360 dp width gives 360/320*50 = 56.25, rounded to 56.
                scaledHeight = Math.round(widthRatio * baseHeight);
            }
            // Clamps the height between 50 and maxHeight, with the floor applied last. A 360 dp
            // width on a 780 dp screen gives max(min(56, 90), 50) = 56. When maxHeight falls below
            // 50, which happens for screens under 330 dp, the result is still 50.
            int adHeight = Math.max(Math.min(scaledHeight, maxHeight), 50);
            // The custom size pairs the truncated dp width with the clamped dp height.
            adSize = new AdSize(adWidth, adHeight);
        }
        // Size and unit id must both be set before loadAd; the Mobile Ads SDK does not load a
        // banner that lacks either.
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The view is attached to the container before loading, so it shows in place as soon as an
        // ad arrives.
        adContainerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The AdManager instance checked above goes to AdmobLoadedListener. The listener is
        // registered after loadAd has already been issued.
        adView.setAdListener(new AdmobLoadedListener(adManager));
        // Seeds the coordinates from MainActivity's static values so they hold something before
        // the location client reports a fix.
        lat = MainActivity.latitude;
        longitude = MainActivity.longitude;
        backgroundLayout = findViewById(R.id.rvLayout);
        // Loads the background drawable asynchronously. The layout keeps its default background
        // until onResourceReady runs, and because the raw SimpleTarget hands back an Object, a
        // Drawable cast is needed.
        Glide.with(this).load(R.drawable.bg).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                backgroundLayout.setBackground((Drawable) resource);
            }
        });
        Toolbar toolbar = findViewById(R.id.tB_ID);
        // The toolbar becomes the action bar here, which lets getSupportActionBar and
        // onCreateOptionsMenu use it.
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException instead
        // of a later one.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.choose_satellite));
        // The client is only built here; connect() waits for onStart. This activity is registered
        // for both the success and the failure callbacks.
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
        clientBuilder.addApi(LocationServices.API);
        clientBuilder.addConnectionCallbacks(this);
        clientBuilder.addOnConnectionFailedListener(this);
        // From here on locationClient is non-null, which the null checks in onStart and onPause
        // rely on once onCreate has finished.
        locationClient = clientBuilder.build();
        this.loadSatellites();
        this.setupRecyclerView();
    }
    /**
     * Replaces satellites with a new hard-coded list, added in display order. Each entry takes a
     * name, a position label and two numbers. Calling this again discards the old list, so an
     * adapter built earlier keeps pointing at the previous one.
     */
    public final void loadSatellites() {
        this.satellites = new ArrayList<>();
        // For east labels the first number matches the label, so "0.3° E" goes with 0.3.
        satellites.add(new Satellite("METEOSAT-11 (MSG4)","0.3° E",0.3,0.74));
        satellites.add(new Satellite("FREGAT R/B","0.7° E",0.7,-6.028));
        satellites.add(new Satellite("BULGARIASAT-1","1.9° E",1.9,0.02));
        satellites.add(new Satellite("RASCOM QAF 1R","2.8° E",2.8,0.002));
        satellites.add(new Satellite("EUTELSAT 3B","3.1 E",3.1,0.017));
        satellites.add(new Satellite("METEOSAT 9","3.5° E",3.5,0.025));
        satellites.add(new Satellite("ASTRA 4A","4.8° E",4.8,0.02));
        satellites.add(new Satellite("SIRIUS 4","4.8° E",4.8,0.02));
        satellites.add(new Satellite("SES-5","5.0° E",5.0,-0.043));
        satellites.add(new Satellite("EUTELSAT 7B","7.0° E",7.0,0.013));
        satellites.add(new Satellite("EUTELSAT 7C","7.0° E",7.0,0.012));
        satellites.add(new Satellite("EUTELSAT 9B(E9B, EDRS-A)","9.0° E",9.0,-0.04));
        satellites.add(new Satellite("EUTELSAT KA-SAT 9A","9.0° E",9.0,0.03));
        satellites.add(new Satellite("METEOSAT-10 (MSG-3) ","9.1° E",9.1,0.26));
        satellites.add(new Satellite("EUTELSAT 10A (EUTE W2A)","10.0° E",10.0,0.02));
        satellites.add(new Satellite("ECHOSTAR 21","(10.3° E)",10.3,5.4));
        satellites.add(new Satellite("EUTELSAT HOT BIRD 13B","13.0° E",13.0,0.04));
        satellites.add(new Satellite("EUTELSAT HOT BIRD 13C","13.0° E",13.0,-0.025));
        satellites.add(new Satellite("EUTELSAT HOT BIRD 13E","13.0° E",13.0,0.0));
        satellites.add(new Satellite("EUTELSAT 16A","16.0° E",16.0,0.02));
        satellites.add(new Satellite("AMOS 17","17.0° E",17.0,0.03));
        // Several entries share one position, as the four at 19.2° E do; each is added as its own
        // row.
        satellites.add(new Satellite("Astra 1M","19.2° E",19.2,0.0));
        satellites.add(new Satellite("Astra 1N","19.2° E",19.2,0.25));
        satellites.add(new Satellite("Astra 1KR","19.2° E",19.2,0.022));
        satellites.add(new Satellite("Astra 1L","19.2° E",19.2,0.04));
        satellites.add(new Satellite("ASTRA 2B","19.5°E",19.5,-3.0));
        satellites.add(new Satellite("ARABSAT 5C","20.0° E",20.0,0.05));
        satellites.add(new Satellite("TIANLIAN 1-03","20.4° E",20.4,0.2));
        satellites.add(new Satellite("EUTELSAT 21B","21.6° E",21.5,0.05));
        satellites.add(new Satellite("ASTRA 3B","23.5° E",23.5,0.046));
        satellites.add(new Satellite("ASTRA 2C","23.7° E",23.7,-2.0));
        satellites.add(new Satellite("ALPHASAT","24.9° E",24.9,0.0));
        satellites.add(new Satellite("SKYNET 5B","25.1° E",25.1,0.07));
        satellites.add(new Satellite("EUTELSAT 25B","25.5° E",25.5,0.03));
        satellites.add(new Satellite("ES'HAIL 2 (QO-100)","25.8° E",25.8,0.027));
        satellites.add(new Satellite("BADR 5 (ARABSAT 5B)","25.9° E",25.9,-0.02));
        satellites.add(new Satellite("BADR 6","25.9° E",25.9,0.04));
        satellites.add(new Satellite("BADR 4","26.0° E",26.0,0.044));
        satellites.add(new Satellite("BADR 7","26.0° E",26.0,0.035));
        satellites.add(new Satellite("ARABSAT-6B","26.0° E",26.0,0.035));
        satellites.add(new Satellite("Astra 2E","28.2° E",28.2,0.021));
        satellites.add(new Satellite("Astra 2F","28.2° E",28.2,0.05));
        satellites.add(new Satellite("Astra 2G","28.2° E",28.2,0.025));
        satellites.add(new Satellite("XTAR-EUR","29.0° E",29.0,0.01));
        satellites.add(new Satellite("ARABSAT 5A","30.4° E",30.4,0.03));
        satellites.add(new Satellite("ARABSAT 6A","30.5° E",30.5,0.05));
        satellites.add(new Satellite("HYLAS 2","31.0° E",31.0,0.02));
        satellites.add(new Satellite("ASTRA 5B","31.5° E",31.5,0.04));
        satellites.add(new Satellite("INTELSAT NEW DAWN","32.8° E",32.8,0.011));
        satellites.add(new Satellite("INTELSAT 28","32.9° E",32.9,0.005));
        satellites.add(new Satellite("EUTELSAT 33C,33E","33.1° E",33.1,0.04));
        satellites.add(new Satellite("TIBA-1","35.5° E",35.5,0.055));
        satellites.add(new Satellite("EUTELSAT 36B","35.8° E",35.8,0.05));
        satellites.add(new Satellite("EXPRESS AMU1","36.1° E",36.1,0.03));
        satellites.add(new Satellite("ATHENA-FIDUS","37.8° E",37.8,0.013));
        satellites.add(new Satellite("PAKSAT-1R","38.0° E",38.0,0.005));
        satellites.add(new Satellite("ASIASAT 4","38.2° E",38.2,0.023));
        satellites.add(new Satellite("HELLAS-SAT 4 & SGS-1","38.9° E",38.9,-0.05));
        satellites.add(new Satellite("HELLAS-SAT 3","39.0° E",39.0,0.06));
        satellites.add(new Satellite("EXPRESS AM7","40.0° E",40.0,0.02));
        satellites.add(new Satellite("METEOSAT-8 (MSG-1)","41.4° E",41.4,0.03));
        satellites.add(new Satellite("TURKSAT 3A","42.0° E",42.0,0.02));
        satellites.add(new Satellite("TURKSAT 4A","42.0° E",42.0,0.02));
        satellites.add(new Satellite("NIGCOMSAT 1R","42.5° E",42.5,0.0));
        satellites.add(new Satellite("THURAYA 2","44.0° E",44.0,2.5));
        satellites.add(new Satellite("ASTRA 1F","44.3° E",44.3,0.03));
        satellites.add(new Satellite("COSMOS 2520","45.0 E",45.0,0.002));
        satellites.add(new Satellite("AZERSPACE 2/INTELSAT 38","45.1 E",45.1,0.016));
        satellites.add(new Satellite("AZERSPACE 1","45.9 E",45.9,0.022));
        satellites.add(new Satellite("SYRACUSE 3A","46.9° E",46.9,0.015));
        satellites.add(new Satellite("INTELSAT 10 (IS 10)","47.5° E",47.5,0.015));
        satellites.add(new Satellite("Al Yah 2","47.6° E",47.6,0.01));
        satellites.add(new Satellite("YAHSAT 1B","47.6° E",47.6,0.01));
        satellites.add(new Satellite("YAHSAT Y1B","47.6° E",47.6,0.01));
        satellites.add(new Satellite("INSAT 4CR, GSAT-19","47.8° E",47.8,0.017));
        satellites.add(new Satellite("GSAT-31","47.8° E",47.8,0.017));
        satellites.add(new Satellite("Afghansat 1","48.0° E",48.0,0.0));
        satellites.add(new Satellite("EUTELSAT 28B (E28B)","48.1° E",48.1,0.0));
        satellites.add(new Satellite("EUTELSAT 48B (E48B)","48.1° E",48.1,0.0));
        satellites.add(new Satellite("EUTELSAT 48D (E48D)","48.1° E",48.1,0.0));
        satellites.add(new Satellite("Eutelsat W2M (W2M)","48.1° E",48.1,0.0));
        satellites.add(new Satellite("Yamal 601 (Ямал-601)","49.0° E",49.0,0.016));
        satellites.add(new Satellite("TURKSAT 4B","50.0° E",50.0,0.025));
        satellites.add(new Satellite("NSS 5 (INTELSAT 803)","50.5° E",50.5,5.0));
        satellites.add(new Satellite("BELINTERSAT 1","50.5° E",50.5,0.0));
        satellites.add(new Satellite("TURKMENALEM52E","52.0° E",52.0,0.022));
        satellites.add(new Satellite("MONACOSAT","52.0° E",52.0,0.022));
        satellites.add(new Satellite("YAHSAT 1A/Al Yah 1","52.5° E",52.5,0.01));
        satellites.add(new Satellite("SKYNET 5D","52.7° E",52.7,0.08));
        satellites.add(new Satellite("EXPRESS-AM6","53.0° E",53.0,0.025));
        satellites.add(new Satellite("YAMAL 402","54.9° E",54.9,0.01));
        satellites.add(new Satellite("GSAT-16","55.0° E",55.0,0.037));
        satellites.add(new Satellite("GSAT-29","55.0° E",55.0,-0.03));
        satellites.add(new Satellite("GSAT-8","55.0° E",55.0,-0.024));
        satellites.add(new Satellite("EXPRESS-AT1","56.0° E",56.0,0.014));
        satellites.add(new Satellite("INMARSAT 5-F4","56.5° E",56.5,0.036));
        satellites.add(new Satellite("NSS 12","57.0° E",57.0,0.043));
        satellites.add(new Satellite("KAZSAT 3","58.5° E",58.5,0.035));
        satellites.add(new Satellite("BEIDOU 11","58.7° E",58.7,-0.596));
        satellites.add(new Satellite("INTELSAT 33E","60.0° E",60.0,0.03));
        satellites.add(new Satellite("MBSAT","60.1° E",60.1,-0.22));
        satellites.add(new Satellite("INTELSAT 39","62° E",62.0,0.03));
        satellites.add(new Satellite("INMARSAT 5-F1","62.6° E",62.6,0.037));
        satellites.add(new Satellite("GSAT-7A","62.7° E",62.7,0.034));
        satellites.add(new Satellite("COMSATBW-1","63.0° E",63.0,0.025));
        satellites.add(new Satellite("INMARSAT 4-F2","63.9° E",63.9,2.0));
        satellites.add(new Satellite("INTELSAT 906","64.2° E",64.2,-0.07));
        satellites.add(new Satellite("AMOS-4","65.0° E",65.0,-0.02));
        satellites.add(new Satellite("INTELSAT 17","66.0° E",66.0,0.01));
        satellites.add(new Satellite("INTELSAT 20(IS-20)","68.5° E",68.5,0.0));
        satellites.add(new Satellite("INTELSAT 36 (IS-36)","68.5° E",68.5,0.03));
        satellites.add(new Satellite("EUTELSAT 70B","70.5° E",70.5,0.05));
        satellites.add(new Satellite("INTELSAT 22","72.1° E",72.1,0.01));
        satellites.add(new Satellite("INSAT-3DR","73.9° E",73.9,0.043));
        satellites.add(new Satellite("GSAT 7","74.0° E",74.0,0.025));
        satellites.add(new Satellite("GSAT 18","74.0° E",74.0,0.03));
        satellites.add(new Satellite("GSAT 14","74.0° E",74.0,0.009));
        satellites.add(new Satellite("GSAT 11","74.0° E",74.0,-0.02));
        satellites.add(new Satellite("ABS 2A (MONGOLSAT-1)","74.7° E",74.7,0.025));
        satellites.add(new Satellite("ABS 2","74.9° E",74.9,0.02));
        satellites.add(new Satellite("APSTAR 7","76.5° E",76.5,0.038));
        satellites.add(new Satellite("THAICOM 5,6","78.5° E",78.5,0.02));
        satellites.add(new Satellite("THAICOM 8","78.5° E",78.5,0.075));
        // Names can repeat with different positions, as THAICOM 8 at 78.5 and 79.0 shows, so a
        // name alone does not pick out one entry.
        satellites.add(new Satellite("THAICOM 8","79.0° E",79.0,-0.05));
        satellites.add(new Satellite("COSMOS 2513","80.2° E",80.2,0.04));
        satellites.add(new Satellite("INSAT-3D","82.1° E",82.1,0.013));
        satellites.add(new Satellite("GSAT-6","82.5° E",82.5,0.0));
        satellites.add(new Satellite("GSAT-10","83.0° E",83.0,0.02));
        satellites.add(new Satellite("GSAT-12","83.0° E",83.0,-0.05));
        satellites.add(new Satellite("TJS-4","83.6° E",83.6,-0.002));
        satellites.add(new Satellite("HORIZONS 2","84.9° E",84.9,0.012));
        satellites.add(new Satellite("RADUGA-1M 2","85.0° E",85.0,0.006));
        satellites.add(new Satellite("INTELSAT 15","85.2° E",85.2,0.01));
        satellites.add(new Satellite("KAZSAT 2","86.5° E",86.5,0.023));
        satellites.add(new Satellite("CHINASAT 12 (ZX 12)","87.5° E",87.5,0.015));
        satellites.add(new Satellite("ST 2","88.0° E",88.0,-0.005));
        satellites.add(new Satellite("WGS F4 (USA 233)","88.4° E",88.4,0.018));
        satellites.add(new Satellite("YAMAL 401","90.0° E",90.0,0.01));
        satellites.add(new Satellite("MEASAT 3A","91.5° E",91.5,-0.04));
        satellites.add(new Satellite("MEASAT 3B","91.5° E",91.5,0.005));
        satellites.add(new Satellite("MEASAT 3","91.5° E",91.5,0.02));
        satellites.add(new Satellite("CHINASAT 9 (ZX 9)","92.2° E",92.2,0.005));
        satellites.add(new Satellite("GSAT-15","93.5° E",93.5,0.027));
        satellites.add(new Satellite("GSAT-17","93.5° E",93.5,0.01));
        satellites.add(new Satellite("NSS 6","95.0° E",95.0,0.0));
        satellites.add(new Satellite("SES 8","95.0° E",95.0,-0.03));
        satellites.add(new Satellite("SES 12","95.0° E",95.0,0.03));
        satellites.add(new Satellite("EXPRESS AM33","96.5° E",96.5,-0.02));
        satellites.add(new Satellite("GSAT-9","97.4° E",97.4,0.018));
        satellites.add(new Satellite("CHINASAT 11(ZX 11)","97.9° E",97.9,0.015));
        satellites.add(new Satellite("CHINASAT 2A(ZX 2A)","98.3° E",98.3,-0.045));
        satellites.add(new Satellite("THURAYA 3","98.6° E",98.6,2.604));
        satellites.add(new Satellite("FENGYUN 2G","99.7° E",99.7,1.67));
        satellites.add(new Satellite("ASIASAT 5","100.5° E",100.5,0.0));
        satellites.add(new Satellite("CHINASAT 9A (ZX 9A)","101.5° E",101.5,-0.001));
        satellites.add(new Satellite("EXPRESS AM-3","103.0° E",103.0,-0.25));
        satellites.add(new Satellite("CHINASAT 2C (ZX 2C)","103.5° E",103.5,0.012));
        satellites.add(new Satellite("FENGYUN 4A","104.4° E",104.4,0.057));
        satellites.add(new Satellite("ASIASAT 7","105.5° E",105.5,0.025));
        satellites.add(new Satellite("GAOFEN 4","105.6° E",105.6,0.022));
        satellites.add(new Satellite("TJS-2","107.5° E",107.5,0.0));
        satellites.add(new Satellite("TELKOM 4 (MERAH PUTIH)","108.0° E",108.0,0.044));
        satellites.add(new Satellite("SES-7 (PROTOSTAR 2)","108.2° E",108.2,0.016));
        satellites.add(new Satellite("SES-9","108.3° E",108.3,0.025));
        satellites.add(new Satellite("BSAT-3A","109.8° E",109.8,-0.007));
        satellites.add(new Satellite("BSAT-4A","109.9° E",109.9,0.062));
        satellites.add(new Satellite("BSAT-3B","109.9° E",109.9,0.067));
        satellites.add(new Satellite("BSAT-3C (JCSAT-110R)","109.9° E",109.9,0.021));
        satellites.add(new Satellite("JCSAT 15","110.1° E",110.1,0.34));
        satellites.add(new Satellite("CHINASAT 16 (Sj 13)","110.4° E",110.4,0.034));
        satellites.add(new Satellite("CHINASAT 10 (ZX 10)","110.5° E",110.5,0.02));
        satellites.add(new Satellite("PALAPA D","113.0° E",113.0,0.028));
        satellites.add(new Satellite("KOREASAT 5(MUGUNGWHA 5)","113.0° E",113.0,0.015));
        satellites.add(new Satellite("KOREASAT 5A","113.0° E",113.0,0.015));
        satellites.add(new Satellite("ZHONGXING-6B(ChinaSat 6B)","115.5° E",115.5,0.015));
        satellites.add(new Satellite("KOREASAT 7","115.9° E",115.9,0.03));
        satellites.add(new Satellite("KOREASAT 6","116.0° E",116.0,0.035));
        satellites.add(new Satellite("ABS-7 (KOREASAT 3)","116.2° E",116.2,0.0));
        satellites.add(new Satellite("TELKOM 3S","118.0° E",118.0,0.043));
        satellites.add(new Satellite("BANGABANDHUSAT-1","119.1° E",119.1,0.038));
        satellites.add(new Satellite("THAICOM 4","119.9° E",119.5,0.018));
        satellites.add(new Satellite("ASIASAT 6","119.9° E",119.9,0.028));
        satellites.add(new Satellite("JCSAT-16","121.5° E",121.5,0.034));
        satellites.add(new Satellite("ASIASAT 9","122.1° E",122.1,0.022));
        satellites.add(new Satellite("JCSAT 13","124° E",124.0,0.015));
        satellites.add(new Satellite("CHINASAT 6A(ZX 6A)","125.0° E",125.0,0.001));
        satellites.add(new Satellite("ZHONGXING-20A(ZX-20A)","126.4° E",126.4,0.25));
        satellites.add(new Satellite("QZS-3 (MICHIBIKI-3)","127.0° E",127.0,-0.035));
        satellites.add(new Satellite("JCSAT 3A","128.0° E",128.0,0.016));
        satellites.add(new Satellite("COSMOS 2526","128.1° E",128.1,0.017));
        satellites.add(new Satellite("COMS 1","128.2° E",128.2,0.028));
        satellites.add(new Satellite("GEO-KOMPSAT-2B","128.2° E",128.2,-0.01));
        satellites.add(new Satellite("GEO-KOMPSAT-2A","128.2° E",128.2,0.014));
        satellites.add(new Satellite("LAOSAT 1","128.5° E",128.5,0.0));
        satellites.add(new Satellite("CHINASAT 1A(ZX 1A)","129.9° E",129.9,0.004));
        satellites.add(new Satellite("CHINASAT 6C(ZX 6C)","130.0° E",130.0,-0.007));
        satellites.add(new Satellite("CHINASAT 2D(ZX 2D)","130.1° E",130.1,-0.006));
        satellites.add(new Satellite("VINASA 2","131.8° E",131.8,0.026));
        satellites.add(new Satellite("VINASAT 1","131.9° E",131.9,0.027));
        satellites.add(new Satellite("JCSAT 5A","132.0° E",132.0,0.013));
        satellites.add(new Satellite("APSTAR 6","134.0° E",134.0,0.003));
        satellites.add(new Satellite("USA 283","134.1° E",134.1,0.03));
        satellites.add(new Satellite("JCSAT-17","136.1° E",136.1,4.5));
        satellites.add(new Satellite("APSTAR 5C (TELSTAR 18)","138.0° E",138.0,0.03));
        satellites.add(new Satellite("EXPRESS AT-2","139.8° E",139.8,-0.014));
        satellites.add(new Satellite("EXPRESS-AM5","140.0° E",140.0,-0.017));
        satellites.add(new Satellite("SKY MUSTER(NBN1A)","140.2° E",140.2,0.021));
        satellites.add(new Satellite("HIMAWARI-8","140.6° E",140.6,0.015));
        satellites.add(new Satellite("HIMAWARI-9","140.8° E",140.8,0.028));
        satellites.add(new Satellite("APSTAR 9","142.0° E",142.0,0.022));
        satellites.add(new Satellite("INMARSAT 4-F1","143.5° E",143.5,3.191));
        satellites.add(new Satellite("SUPERBIRD-C2","144.0° E",144.0,0.02));
        satellites.add(new Satellite("SKY MUSTER 2","144.8° E",144.8,0.015));
        satellites.add(new Satellite("NUSANTARA SATU","146.0° E",146.0,0.021));
        satellites.add(new Satellite("WGS F8 (USA 272)","149.8° E",149.8,0.015));
        satellites.add(new Satellite("JCSAT-18 (KACIFIC 1)","150.0° E",150.0,0.019));
        satellites.add(new Satellite("BRISAT","150.5° E",150.5,0.016));
        satellites.add(new Satellite("OPTUS D2","152.0° E",152.0,0.011));
        satellites.add(new Satellite("JCSAT 2B","154.0° E",154.0,0.01));
        satellites.add(new Satellite("TJS-1","155.0° E",155.0,0.0));
        satellites.add(new Satellite("OPTUS C1","155.8° E",155.8,1.1));
        satellites.add(new Satellite("OPTUS 10","156.0° E",156.0,0.03));
        satellites.add(new Satellite("OPTUS D3","156.0° E",156.0,0.015));
        satellites.add(new Satellite("TELKOM 2","157.0° E",157.0,0.005));
        satellites.add(new Satellite("INTELSAT 1R(IS 1R)","157.1° E",157.1,2.4));
        satellites.add(new Satellite("ABS-6 (ABS-1,LMI-1)","159.0° E",159.0,0.021));
        satellites.add(new Satellite("OPTUS D1","160.0° E",160.0,-0.01));
        satellites.add(new Satellite("SUPERBIRD 8","162.0° E",162.0,0.014));
        satellites.add(new Satellite("YAMAL 202","163.5° E",163.5,0.7));
        satellites.add(new Satellite("CSAT-RA (JCSAT-12)","168.9° E",168.9,-0.01));
        satellites.add(new Satellite("HORIZONS 3E","169.0° E",169.0,0.001));
        satellites.add(new Satellite("EUTELSAT 172B","172.0° E",172.0,0.01));
        satellites.add(new Satellite("TJS-3","172.9° E",172.9,0.055));
        satellites.add(new Satellite("EUTELSAT 174A","174.0° E",174.0,0.048));
        satellites.add(new Satellite("WGS F7 (USA 263)","175.0° E",175.0,0.005));
        satellites.add(new Satellite("NSS 11 (AAP-1)","176.0° E",176.0,0.002));
        satellites.add(new Satellite("INMARSAT 5-F3","179.6° E",179.6,0.008));
        // From here the labels are west while the first number keeps rising past 180 on a 0–360
        // eastward scale; 180.0° W sits at 180.0.
        satellites.add(new Satellite("INTELSAT 18","180.0° W",180.0,-0.022));
        satellites.add(new Satellite("YAMAL 300K","177.1° W",183.0,-0.027));
        satellites.add(new Satellite("NSS 9","176.9° W",183.1,-0.033));
        satellites.add(new Satellite("MUOS-2","176.6° W",183.4,-1.698));
        satellites.add(new Satellite("TDRS 11","174.5° W",185.5,-3.529));
        satellites.add(new Satellite("USA 254","171.9° W",188.1,0.45));
        satellites.add(new Satellite("TDRS 10","171.0° W",189.0,1.34));
        satellites.add(new Satellite("NSS-6","169.5° W",190.5,-0.021));
        // A west label maps to 360 minus its value: 140.0° W gives 220.0.
        satellites.add(new Satellite("INTELSAT 907","140.0° W",220.0,-0.027));
        satellites.add(new Satellite("AMC-18","139.0° W",221.0,-0.03));
        satellites.add(new Satellite("AMC-8","139.0° W",221.0,-0.03));
        satellites.add(new Satellite("GE-8","139.0° W",221.0,-0.03));
        satellites.add(new Satellite("SPACEWAY 2","138.9° W",221.1,0.043));
        satellites.add(new Satellite("GOES-17(GOES-S)","137.2° W",222.8,-0.006));
        satellites.add(new Satellite("INTELSAT 5","137.0° W",223.0,-1.084));
        satellites.add(new Satellite("WGS F6 (USA 244)","135.2° W",224.8,-0.043));
        satellites.add(new Satellite("RedAMC-8 (GE-8)","135.0° W",225.0,0.175));
        satellites.add(new Satellite("AMC 4 (GE 4)","134.9° W",225.1,-0.035));
        satellites.add(new Satellite("GALAXY 15","133.0° W",227.0,-0.028));
        satellites.add(new Satellite("AMC-11(GE-11)","131.0° W",229.0,-0.035));
        satellites.add(new Satellite("AMC-1(GE-1)","130.9° W",229.1,-1.5));
        satellites.add(new Satellite("SES-15","129.1° W",230.9,-0.032));
        satellites.add(new Satellite("GALAXY 12","129.0° W",231.0,0.191));
        satellites.add(new Satellite("CIEL-2","128.9° W",231.1,-0.015));
        satellites.add(new Satellite("GOES 15","128.6° W",231.2,0.0));
        satellites.add(new Satellite("GALAXY 13","127.0° W",233.0,-0.023));
        satellites.add(new Satellite("HORIZONS 1","127.0° W",233.0,-0.023));
        satellites.add(new Satellite("GALAXY 14","125.0° W",235.0,-0.038));
        satellites.add(new Satellite("AMC-21","124.9° W",235.1,-0.034));
        satellites.add(new Satellite("GALAXY 18(G-18)","123.0° W",237.0,-0.024));
        satellites.add(new Satellite("GALAXY 23","121.0° W",239.0,-0.011));
        satellites.add(new Satellite("DIRECTV 7S","119.0° W",241.0,-0.025));
        satellites.add(new Satellite("ECHOSTAR 14","118.9° W",241.1,-0.025));
        satellites.add(new Satellite("ECHOSTAR 7","118.8° W",241.2,-0.02));
        satellites.add(new Satellite("ANIK F3","118.7° W",241.3,-0.02));
        satellites.add(new Satellite("EUTELSAT 117 West B","117.0° W",243.0,-0.018));
        satellites.add(new Satellite("EUTELSAT 117 West A","116.8° W",243.2,-0.034));
        satellites.add(new Satellite("SIRIUS FM-6","116.1° W",243.9,-0.022));
        satellites.add(new Satellite("XM-4 (BLUES)","115.3° W",244.78,-0.0));
        satellites.add(new Satellite("VIASAT-1","115.1° W",244.8,-0.035));
        satellites.add(new Satellite("EUTELSAT 115 WEST B","114.9° W",245.1,0.0));
        satellites.add(new Satellite("MEXSAT 3","114.8° W",245.1,-0.02));
        satellites.add(new Satellite("EUTELSAT 113 WEST A","113.0° W",247.0,-0.01));
        satellites.add(new Satellite("MORELOS 3","113.0° W",247.0,2.5));
        satellites.add(new Satellite("WILDBLUE 1","111.2° W",248.8,-0.025));
        satellites.add(new Satellite("ANIK F2","111.1° W",248.9,-0.016));
        satellites.add(new Satellite("TERRESTAR-1","111.1° W",248.9,-2.25));
        satellites.add(new Satellite("ECHOSTAR 10","110.2° W",249.8,-0.01));
        satellites.add(new Satellite("DIRECTV 5(TEMPO 1)","110.1° W",249.9,-0.03));
        satellites.add(new Satellite("ECHOSTAR 11","110.0° W",250.0,-0.012));
        satellites.add(new Satellite("ANIK G1","107.3° W",252.7,-0.008));
        satellites.add(new Satellite("ANIK F1-R","107.3° W",252.7,-0.025));
        satellites.add(new Satellite("ANIK F1","107.3° W",252.7,-0.02));
        satellites.add(new Satellite("ECHOSTAR 17","107.1° W",252.9,-0.03));
        satellites.add(new Satellite("AMC-15","105.0° W",255.0,-0.037));
        satellites.add(new Satellite("ECHOSTAR 105","104.9° W",255.1,-0.018));
        satellites.add(new Satellite("SES 11","104.9° W",255.1,-0.018));
        satellites.add(new Satellite("GOES 14","104.1° W",255.9,-0.081));
        satellites.add(new Satellite("MUOS-5","103.0° W",257.0,-2.162));
        satellites.add(new Satellite("SES 3","103.0° W",257.0,-0.02));
        satellites.add(new Satellite("DIRECTV 15","102.8° W",257.2,-0.025));
        satellites.add(new Satellite("DIRECTV 12","102.8° W",257.2,0.01));
        satellites.add(new Satellite("DIRECTV 10","102.7° W",257.3,-0.002));
        satellites.add(new Satellite("SKYTERRA 1","102.3° W",258.7,-1.5));
        satellites.add(new Satellite("DIRECTV 9S","101.2° W",258.8,0.005));
        satellites.add(new Satellite("SES-1","101.0° W",259.0,-0.003));
        satellites.add(new Satellite("AT&T T-16","100.9° W",259.1,-0.02));
        satellites.add(new Satellite("DIRECTV 8","100.7° W",259.3,-0.023));
        satellites.add(new Satellite("DIRECTV 11","99.2° W",260.8,0.006));
        satellites.add(new Satellite("DIRECTV 14","99.2° W",260.8,0.023));
        satellites.add(new Satellite("GALAXY 16","99.0° W",261.0,-0.024));
        satellites.add(new Satellite("ECHOSTAR 19","97.1° W",262.9,-0.015));
        satellites.add(new Satellite("GALAXY 19","97.0° W",263.0,-0.02));
        satellites.add(new Satellite("INTELSAT 30(IS-30)","95.0° W",265.0,-0.021));
        satellites.add(new Satellite("INTELSAT 31 (IS-31)","95.0° W",265.0,-0.01));
        satellites.add(new Satellite("GALAXY 3C (G-3C)","95.0° W",265.0,-0.024));
        satellites.add(new Satellite("SPACEWAY 3","94.9° W",265.1,0.006));
        satellites.add(new Satellite("GALAXY 11","93.1° W",266.9,-0.511));
        satellites.add(new Satellite("NIMIQ 6","91.1° W",268.9,0.0));
        satellites.add(new Satellite("GALAXY 17","91.0° W",269.0,-0.038));
        satellites.add(new Satellite("GALAXY 28 (IA 8)","89.0° W",271.0,-0.021));
        satellites.add(new Satellite("TKSAT-1(TUPAC KATARI)","87.2° W",272.8,0.01));
        satellites.add(new Satellite("SES-2","87.0° W",273.0,-0.024));
        satellites.add(new Satellite("SIRIUS FM-5","86.1° W",273.9,-0.016));
        satellites.add(new Satellite("XM-5","85.2° W",274.8,0.004));
        satellites.add(new Satellite("XM-3(RHYTHM)","85.1° W",274.9,0.009));
        satellites.add(new Satellite("AMC-16","85.0° W",275.0,-0.042));
        satellites.add(new Satellite("AMC-2 (GE-2)","84.5° W",275.5,-1.559));
        satellites.add(new Satellite("STAR ONE D1","84.0° W",276.0,-0.034));
        satellites.add(new Satellite("AMC-6(GE-6)","83.0° W",277.0,-0.043));
        satellites.add(new Satellite("NIMIQ 4","82.0° W",278.0,-0.026));
        satellites.add(new Satellite("ARSAT 2","81.0° W",279.0,-0.04));
        satellites.add(new Satellite("SKY MEXICO-1","78.8° W",281.2,-0.031));
        satellites.add(new Satellite("QUETZSAT-1","77.0° W",283.0,-0.037));
        satellites.add(new Satellite("INTELSAT 16","76.2° W",283.8,-0.031));
        satellites.add(new Satellite("GOES 16","75.2° W",284.8,0.001));
        satellites.add(new Satellite("STARONE C3","75.0° W",285.0,-0.03));
        satellites.add(new Satellite("SGDC","74.8° W",285.2,-0.029));
        satellites.add(new Satellite("AMAZONAS 4A","74.0° W",286.0,-0.036));
        satellites.add(new Satellite("ASTRA 1D","73.0° W",287.0,-6.34));
        satellites.add(new Satellite("NIMIQ 5","72.7° W",287.3,-0.03));
        satellites.add(new Satellite("AMC-3 (GE-3)","72.0° W",288.0,-0.099));
        satellites.add(new Satellite("ARSAT 1 ","71.8° W",288.2,-0.023));
        satellites.add(new Satellite("STAR ONE C2","70.0° W",290.0,-0.021));
        satellites.add(new Satellite("STAR ONE C4","70.0° W",290.0,-0.039));
        satellites.add(new Satellite("VIASAT-2","69.9° W",290.0,-0.027));
        satellites.add(new Satellite("ECHOSTAR 23","67.9° W",292.1,-0.049));
        satellites.add(new Satellite("SES-10","66.9° W",293.1,-0.032));
        satellites.add(new Satellite("EUTELSAT 65 WEST A","65.2° W",294.8,-0.07));
        satellites.add(new Satellite("STAR ONE C1","65.0° W",295.0,-0.03));
        satellites.add(new Satellite("TELSTAR 14R","63.0° W",297.0,-0.04));
        satellites.add(new Satellite("TELSTAR 19V","63.0° W",297.0,-0.04));
        satellites.add(new Satellite("TDRS 9","62.0° W",298.0,-3.642));
        satellites.add(new Satellite("ECHOSTAR 15","61.6° W",298.5,-0.041));
        satellites.add(new Satellite("ECHOSTAR 16","61.5° W",298.5,-0.004));
        satellites.add(new Satellite("ECHOSTAR 18","61.4° W",298.5,-0.041));
        satellites.add(new Satellite("AMAZONAS 2","61.0° W",299.0,0.01));
        satellites.add(new Satellite("AMAZONAS 3","61.0° W",299.0,0.006));
        satellites.add(new Satellite("AMAZONAS 5","61.0° W",299.0,-0.044));
        satellites.add(new Satellite("IINTELSAT 21 (IS-21)","58.0° W",302.0,-0.024));
        satellites.add(new Satellite("INTELSAT 34  (IS-34)","55.5° W",304.5,-0.024));
        satellites.add(new Satellite("INMARSAT 3-F5","54.0° W",306.0,-2.778));
        satellites.add(new Satellite("IINTELSAT 23","53.0° W",307.0,-0.021));
        satellites.add(new Satellite("WGS F5 (USA 243)","52.5° W",307.5,-0.023));
        satellites.add(new Satellite("INTELSAT 9","50.1° W",309.9,-3.939));
        satellites.add(new Satellite("INTELSAT 902","50.1° W",309.9,-0.157));
        satellites.add(new Satellite("SES-14","47.5° W",312.5,-0.026));
        satellites.add(new Satellite("INTELSAT 14","45.0° W",315.0,-0.02));
        satellites.add(new Satellite("INTELSAT 32E","43.2.0° W",316.8,-0.022));
        satellites.add(new Satellite("INTELSAT 11 (IS 11)","43.0° W",317.0,-0.024));
        satellites.add(new Satellite("SES-6","40.5° W",319.5,-0.03));
        satellites.add(new Satellite("TELSTAR 11N","37.5° W",322.5,-0.034));
        satellites.add(new Satellite("NSS-10 (AMC-12)","37.5° W",322.5,-0.489));
        satellites.add(new Satellite("HISPASAT 36W-1","36.0° W",324.0,-0.011));
        satellites.add(new Satellite("INTELSAT 35E(IS-35E)","34.5° W",325.5,0.012));
        satellites.add(new Satellite("HYLAS 4","33.5° W",326.0,-0.019));
        satellites.add(new Satellite("ELEKTRO-L 1 (GOMS 2)","32.3° W",327.7,-3.862));
        satellites.add(new Satellite("INTELSAT 25","31.5° W",328.5,-0.01));
        satellites.add(new Satellite("HISPASAT 30W-6","30.1° W",329.9,-0.055));
        satellites.add(new Satellite("HISPASAT 30W 5","30.0° W",330.0,-0.005));
        satellites.add(new Satellite("SPAINSAT","30.0° W",330.0,0.01));
        satellites.add(new Satellite("INTELSAT 904","29.5° W",330.5,-0.884));
        satellites.add(new Satellite("INMARSAT GX5","28.0° W",332.0,-0.047));
        satellites.add(new Satellite("MEV-1","27.5° W",332.5,-0.029));
        satellites.add(new Satellite("INTELSAT 901","27.5° W",332.5,-0.019));
        satellites.add(new Satellite("ALCOMSAT 1","24.9° W",335.1,0.034));
        satellites.add(new Satellite("INTELSAT 905","24.5° W",335.5,-0.848));
        satellites.add(new Satellite("SES-4","22.0° W",338.0,-0.017));
        satellites.add(new Satellite("AL YAH 3","20.1° W",339.9,-0.007));
        satellites.add(new Satellite("NSS 7","20.1° W",339.9,-3.779));
        satellites.add(new Satellite("INTELSAT 37E (IS-37E)","18.0° W",342.0,0.011));
        satellites.add(new Satellite("SKYNET 5C","17.8° W",342.2,-0.052));
        satellites.add(new Satellite("TELSTAR 12V","15.0° W",345.0,-0.012));
        satellites.add(new Satellite("EXPRESS-AM8","14.0° W",346.0,0.012));
        satellites.add(new Satellite("COSMOS 2473","11.0° W",349.0,-0.05));
        satellites.add(new Satellite("WGS F3 (USA 211)","12.0° W",348.0,-0.021));
        satellites.add(new Satellite("EXPRESS-AM44","11.0° W",349.0,0.01));
        satellites.add(new Satellite("EUTELSAT 8 WEST B","8.1° W",351.9,-0.056));
        satellites.add(new Satellite("EUTELSAT 7 WEST B","7.3° W",352.7,-0.021));
        satellites.add(new Satellite("NILESAT 201","7.0° W",353.0,-0.007));
        satellites.add(new Satellite("SYRACUSE 3B","5.2° W",354.8,-0.02));
        satellites.add(new Satellite("EUTELSAT 5 WEST B","5.1° W",354.9,-0.034));
        satellites.add(new Satellite("EUTELSAT 5 WEST A","5.1° W",354.9,-0.486));
        satellites.add(new Satellite("AMOS 3","4.2° W",355.8,-0.028));
        satellites.add(new Satellite("ASIASAT 8","3.9° W",356.1,-0.017));
        satellites.add(new Satellite("ABS-3A","3.0° W",357.0,-0.006));
        satellites.add(new Satellite("LUCH (OLYMP)","1.1° W",358.9,-0.009));
        satellites.add(new Satellite("INTELSAT 10-02","1.0° W",359.0,-0.003));
        satellites.add(new Satellite("THOR 6","0.9° W",359.1,-0.007));
        satellites.add(new Satellite("THOR 5","0.8° W",359.2,0.003));
        // The list ends at 359.3, just short of wrapping round to the first entry's 0.3.
        satellites.add(new Satellite("THOR 7","0.7° W",359.3,0.013));
    }

    /**
     * Tears down location work as the activity loses focus. The isConnected check keeps the API
     * from being called on a client that failed or is still connecting.
     */
    @Override
    public void onPause() {
        if (this.locationClient != null && this.locationClient.isConnected()) {
            // Stop location updates, then disconnect
            // Removal is issued before e() is called, while the client is still open to carry it.
            LocationServices.FusedLocationApi.removeLocationUpdates(this.locationClient, this);
            // After this disconnect, the next connect in onStart runs onConnected again. That call
            // re-reads the last location, rebuilds the list and re-subscribes.
            this.locationClient.disconnect();
        }
        super.onPause();
    }

    /**
     * Request code passed to the Play Services error dialog for its resolution flow.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 8000;

    /**
     * Runs the Play Services check on every resume. On success nothing else happens; otherwise a
     * short Snackbar is shown on backgroundLayout on top of what the check itself did, which is
     * either an error dialog or finish().
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean b2 = isPlayServicesAvailable();
        if (b2 == true) {
            return;
        }
        else{
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(backgroundLayout,"You need to install Google Play Services to use the app properly",-1).show();
        }

    }

    /**
     * Returns true only when Play Services report success, which is status 0. A user-resolvable
     * problem shows the error dialog and returns false. Any other problem finishes the activity
     * and also returns false, so the caller's Snackbar still appears.
     */
    private boolean isPlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int checkGooglePlayServicesStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);
        boolean isUserErrorremoved = false;
        if (checkGooglePlayServicesStatus != 0) {
            // Resolvable cases include Play Services being missing, disabled or out of date, which
            // the dialog can take the user through fixing.
            if (googleApiAvailability.isUserResolvableError(checkGooglePlayServicesStatus)) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(this,
                        checkGooglePlayServicesStatus,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
                errorDialog.show();
            } else {
                // finish() only schedules the close; the method still returns false and onResume
                // carries on.
                finish();
            }
        } else {
            isUserErrorremoved = true;
        }
        return isUserErrorremoved;
    }

    /**
     * Builds a new adapter over the current satellites list and attaches it with a vertical
     * LinearLayoutManager. It is called from onCreate and from each onConnected, so a reconnect
     * discards the previous adapter and any state it held. A NullPointerException, such as from a
     * missing recycler view, is printed and the list is left unset.
     */
    public final void setupRecyclerView(){
       try {

            RecyclerView ratesListRecyclerView = findViewById(R.id.recycler_ID);
            // The adapter gets the list by reference along with this activity, so it sees whatever
            // list satellites points to at this moment.
            this.adapter = new SatelliteListAdapter(this.satellites, this);
            ratesListRecyclerView.setAdapter(this.adapter);
            // The third argument false keeps the normal top-to-bottom order.
            LinearLayoutManager AFlinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            AFlinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            ratesListRecyclerView.setLayoutManager(AFlinearLayoutManager);
        }catch (NullPointerException e){
           e.printStackTrace();
       }
    }

    /**
     * Connects on every start. The result arrives asynchronously in onConnected or
     * onConnectionFailed, not here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.locationClient != null) {
            this.locationClient.connect();
        }
    }
    /**
     * Suspension is ignored; the coordinates keep their last values until new fixes arrive.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }
    /**
     * Each fix from the update request overwrites both static coordinates, and a null location
     * leaves them unchanged.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            lat = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Runs once the client connects. Without fine-location permission (0 is PERMISSION_GRANTED) it
     * returns at once, leaving the coordinates, the list and the update request untouched.
     * Otherwise it takes the last known fix, or MainActivity's values when there is none, then
     * rebuilds the list view and starts periodic updates.
     */
    @Override
    public void onConnected( Bundle bundle) {
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return;
            }
            // getLastLocation returns null when the fused provider has no cached fix, such as
            // right after boot or with location turned off.
            Location Location = LocationServices.FusedLocationApi.getLastLocation(this.locationClient);
            if (Location != null) {
                lat = Location.getLatitude();
                longitude = Location.getLongitude();

            }else{
                // Falls back to MainActivity's coordinates, which can also undo a value written by
                // an earlier fix.
                lat = MainActivity.latitude;
                longitude = MainActivity.longitude;
            }
            // The list is rebuilt after the coordinates are set and before updates begin.
            setupRecyclerView();
            requestLocationUpdates();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
    /**
     * Failure is ignored. The coordinates stay at whatever they last were, and no updates are
     * requested because that happens only in onConnected.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
    /**
     * Inflates the toolbar menu and connects its search item's SearchView to a
     * SatelliteSearchListener created with this activity. getActionView() is cast without a null
     * check, so the menu item must declare a SearchView action view. Returning true makes the menu
     * show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater getMenu = getMenuInflater();
        getMenu.inflate(R.menu.menusat, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.searchIconID).getActionView();
        searchView.setOnQueryTextListener(new SatelliteSearchListener(this));
        return true;
    }
    /**
     * Asks for high-accuracy fixes about every 6 seconds, accepting them as often as every 5
     * seconds, delivered to onLocationChanged. It needs locationClient connected; within this
     * class it is called only from onConnected.
     */
    public final void requestLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        // High accuracy lets the fused provider use GPS rather than only network sources.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(6000L);
        locationRequest.setFastestInterval(5000L);
        int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        // When fine-location permission is missing, a short Snackbar asks the user to enable it.
        if (permissionCheck != 0) {
            Snackbar.make(backgroundLayout,"You need to enable permissions to display location",-1).show();
        }
        // Registers this activity as the listener on the connected client; onPause removes that
        // same registration.
        LocationServices.FusedLocationApi.requestLocationUpdates(this.locationClient, locationRequest, this);
    }
}
