package com.belvaro.satellitedishsettinng.UI;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.main.ApplicationSettingsListener;
import app.main.DialogCancelListener;
import app.main.DialogDismissListener;
import app.main.LayoutBackgroundTarget;
import app.main.LocationSettingsListener;
import app.main.LocationSuccessListener;
import app.main.MainBackgroundTarget;
import app.main.MainNavigationListener;
import app.main.RateConfirmListener;
import app.main.RatingChangeListener;
import app.main.RatingResetListener;

import b.b.c.h_2;
import b.b.c.k;

import c.c.b.b.e.l.d_2;
import c.c.b.b.e.l.k.p;
import c.c.b.b.h.g.f0;
import c.c.b.b.i.w;
import c.c.b.b.n.g0;
import c.c.b.b.n.i;
import c.c.b.b.n.y;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.navigation.NavigationView;
import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;
import com.belvaro.satellitedishsettinng.CompassData.Compass;
import com.belvaro.satellitedishsettinng.FrequencyData.UI.FreqMainActivity;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCompass;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Home screen. It hosts the drawer, the feature buttons and the exit-rating dialog, and keeps the
 * latest coordinates in static fields for the share action.
 */
public class MainActivity extends k implements View.OnClickListener,
        d_2.b_2,
        d_2.c_2,
        c.c.b.b.i.c_2 {


    //Widgits
    public ConstraintLayout mainLayout;
    public RatingBar ratingBar;
    public LocationManager locationManager;
    public DrawerLayout drawerLayout;
    public b.b.c.b_2 drawerToggle;
    public h_2 exitDialog;
    public h_2 locationDialog;

    // Google Api
    public d_2 googleApiClient;
    /**
     * These are static, so every instance sees the last fix. 0 means unset: shareLocation will not
     * share while either one is 0, so a fix exactly on the equator or the prime meridian reads as
     * missing.
     */
    public static double longitude, latitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.MainUINativebanner);
        app.ads.AdManager.getInstance().loadBanner1(this, nativeAdContainer);
        if (D() != null) {
            D().f();
        }
        drawerLayout = findViewById(R.id.activity_main);
        c.b.a.h_2 backgroundRequest = c.b.a.b_2.e(this).j(R.drawable.bg);
        Executor mainThreadExecutor = c.b.a.s.e_2.a;
        // Both image loads deliver to their targets through this same executor.
        backgroundRequest.z(new MainBackgroundTarget(this), null, backgroundRequest, mainThreadExecutor);
        drawerToggle = new b.b.c.b_2(this, drawerLayout, R.string.open, R.string.close);
        // Registers the toggle as a drawer listener and syncs its indicator state
        Objects.requireNonNull(drawerLayout);
        // The listener list is created on first use. The toggle is appended, so earlier listeners
        // stay in place.
        if (drawerLayout.H == null) {
            drawerLayout.H = new ArrayList<>();
        }
        drawerLayout.H.add(drawerToggle);
        drawerToggle.e(drawerToggle.b.m(Gravity.START) ? 1.0F : 0.0F);
        b.b.e.a.d_2 arrowDrawable = drawerToggle.c_4;
        int descriptionRes = drawerToggle.b.m(Gravity.START) ? drawerToggle.e : drawerToggle.d;
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            // Setting f means the warning above is logged at most once per toggle.
            drawerToggle.f = true;
        }
        drawerToggle.a.a(arrowDrawable, descriptionRes);
        NavigationView nvm = findViewById(R.id.nv);
        nvm.setNavigationItemSelectedListener(new MainNavigationListener(this));


        mainLayout = (ConstraintLayout) findViewById(R.id.snkLayout);
        ConstraintLayout mainLayout2 = (ConstraintLayout) findViewById(R.id.constraintLayout2);
        c.b.a.h_2 barRequest = c.b.a.b_2.e(this).j(R.drawable.uperbar);
        barRequest.z(new LayoutBackgroundTarget(this, mainLayout2), null, barRequest, mainThreadExecutor);


        ImageView navbtn = (ImageView) findViewById(R.id.navBtn);
        navbtn.setOnClickListener(this);

        ImageView sStart = (ImageView) findViewById(R.id.uiSAtFinderBTN);
        sStart.setOnClickListener(this);
        ImageView fRequencyBTN = (ImageView) findViewById(R.id.uiFrequencyBTN);
        fRequencyBTN.setOnClickListener(this);
        ImageView compassBTN = (ImageView) findViewById(R.id.uiCompassBTN);
        compassBTN.setOnClickListener(this);
        ImageView cCurrentLOCBTN = (ImageView) findViewById(R.id.uiCurrentLocBTN);
        cCurrentLOCBTN.setOnClickListener(this);
        ImageView shareLocBTN = (ImageView) findViewById(R.id.uiShareLocBTN);
        shareLocBTN.setOnClickListener(this);
        ImageView helpBTN = (ImageView) findViewById(R.id.uiHelpBTN);
        helpBTN.setOnClickListener(this);
        ImageView bLevle = (ImageView) findViewById(R.id.bubbleLevelBTN);
        bLevle.setOnClickListener(this);
        ImageView contactUsBTN = (ImageView) findViewById(R.id.contactUsBTN);
        contactUsBTN.setOnClickListener(this);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // Requests the last known location and attaches a success listener bound to this activity
        c.c.b.b.e.l.a_2<c.c.b.b.e.l.a_2.d_2.c_2> locationApi = c.c.b.b.i.d_2.a;
        c.c.b.b.i.b_2 fusedLocationClient = new c.c.b.b.i.b_2(this);
        p.a_2 apiCallBuilder = new p.a_2<>(null);
        apiCallBuilder.a = new w(fusedLocationClient);
        apiCallBuilder.d = 2414;
        i lastLocationTask = fusedLocationClient.b(0, apiCallBuilder.a());
        LocationSuccessListener successListener = new LocationSuccessListener();
        c.c.b.b.n.f0 locationTask = (c.c.b.b.n.f0) lastLocationTask;
        Objects.requireNonNull(locationTask);
        Executor taskExecutor = c.c.b.b.n.k.a;
        int taskFlag = g0.a;
        y successCallback = new y<>(taskExecutor, successListener);
        // The success callback is registered on the task. The activity's "TaskOnStopCallback"
        // holder keeps it only through a WeakReference, so the holder does not keep it alive.
        locationTask.b.b(successCallback);
        c.c.b.b.e.l.k.i lifecycleFragment = LifecycleCallback.c(new c.c.b.b.e.l.k.h_2(this));
        // Looked up by tag, so a holder already attached to this activity is reused and not
        // duplicated.
        c.c.b.b.n.f0.a_2 stopCallback = lifecycleFragment.e("TaskOnStopCallback", c.c.b.b.n.f0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new c.c.b.b.n.f0.a_2(lifecycleFragment);
        }
        // The holder's list is shared, so additions go through its lock l.
        synchronized (stopCallback.l) {
            stopCallback.l.add(new WeakReference(successCallback));
        }
        locationTask.t();

        // This activity is registered through both b and c. It is also the location receiver in
        // requestLocationUpdates.
        d_2.a_2 vvv = new d_2.a_2(MainActivity.this);
        vvv.b(MainActivity.this);
        vvv.c(MainActivity.this);
        vvv.a(c.c.b.b.i.d_2.a);
        googleApiClient = vvv.d();
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        h_2.a_2 aa = new h_2.a_2(this, R.style.AlertDialogCardStyle);
        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.backpressdailog, null);
        aa.b(layout);

        TextView yess = (TextView) layout.findViewById(R.id.yess);
        TextView nos = (TextView) layout.findViewById(R.id.Nooo);
        ratingBar = (RatingBar) layout.findViewById(R.id.ratingBar1);
        // Built once here and reused on every back press.
        exitDialog = aa.a();
        nos.setOnClickListener(new RatingResetListener(this));
        yess.setOnClickListener(new RateConfirmListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public void q(Location location) {
        // Both statics are overwritten on every update, with no averaging or filtering.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void s0(Bundle connectionHint) {
        // Without fine location permission this returns before any request, and the coordinates
        // stay as they were.
        if (b.i.c.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        requestLocationUpdates();
        Location lastLocalisation = ((f0) c.c.b.b.i.d_2.b).a(googleApiClient);
        // A null last location leaves the statics unchanged until an update arrives through q.
        if (lastLocalisation != null) {
            latitude = lastLocalisation.getLatitude();
            longitude = lastLocalisation.getLongitude();
        } else {
            requestLocationUpdates();
        }
    }

    @Override
    public void m0(c.c.b.b.e.b_2 result) {

    }

    @Override
    public void Z(int i) {
        // Z calls the same d() that onStart uses.
        googleApiClient.d();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.d();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient.j()) {
            googleApiClient.e();
        }
    }

    /**
     * Both intervals are 1000 ms. The request is built before the permission check; if permission
     * is missing, nothing is sent.
     */
    public void requestLocationUpdates() {
        LocationRequest request = new LocationRequest();
        request.s = true;
        request.z(100);
        request.d(INTERVAL);
        request.c(FASTEST_INTERVAL);
        int permission = b.i.c.a_2.a(this,
                "android.permission.ACCESS_FINE_LOCATION");
        if (permission != 0) {
            return;
        }
        ((f0) c.c.b.b.i.d_2.b).b(googleApiClient, request, this);
        Log.d("request", "--->>>>");
    }


    @Override
    public void onBackPressed() {
        // Back closes the drawer first. The exit dialog appears only when the drawer is already
        // closed.
        if (drawerLayout.m(Gravity.START)) {
            drawerLayout.c(false);
        } else {
            exitDialog.show();
            // Reset on each show so the dialog always opens with no stars selected.
            ratingBar.setRating(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.uiSAtFinderBTN:
                startSatelliteFinder();
                break;
            case R.id.uiFrequencyBTN:
                Intent freq = new Intent(getApplicationContext(), FreqMainActivity.class);
                startActivity(freq);
                // The interstitial is shown after the target activity has been started.
                app.ads.AdManager.getInstance().showInterstitial1();
                break;
            case R.id.uiCompassBTN:
                Intent cmp = new Intent(getApplicationContext(), Compass.class);
                startActivity(cmp);
                app.ads.AdManager.getInstance().showInterstitial1();
                break;
            case R.id.uiCurrentLocBTN:
                openCurrentLocation();
                break;
            case R.id.uiShareLocBTN:
                shareLocation();
                break;
            case R.id.uiHelpBTN:
                Intent info = new Intent(getApplicationContext(), HelpMainActivity.class);
                startActivity(info);
                break;
            case R.id.bubbleLevelBTN:
                Intent level = new Intent(getApplicationContext(), BubbleLevel.class);
                startActivity(level);
                app.ads.AdManager.getInstance().showInterstitial1();
                break;
            case R.id.contactUsBTN:
                sendEmail();
                break;
            case R.id.navBtn:
                drawerLayout.r(Gravity.START);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Objects.requireNonNull(drawerToggle);
        // The home item is handled by the toggle and consumed. Other items go to the superclass.
        if (item != null && item.getItemId() == android.R.id.home) {
            drawerToggle.f();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDestroy() {
        // The ad manager's onDestroy runs before the activity's own teardown.
        app.ads.AdManager.getInstance().onDestroy();
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // 1000 matches the request code used in startSatelliteFinder. Only grantResults[0] is
            // checked, which is fine location given the order of that request. An empty array
            // counts as denied.
            case 1000: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("MainActivity", "Permission granted successfully");
                } else {


                    // On denial, both permission names are stored as true in GENERIC_PREFERENCES,
                    // although only the first result was read.
                    SharedPreferences.Editor editor = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).edit();
                    editor.putBoolean("android.permission.ACCESS_FINE_LOCATION", true);
                    editor.apply();


                    SharedPreferences.Editor editor2 = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).edit();
                    editor2.putBoolean("android.permission.CAMERA", true);
                    editor2.apply();
                }
            }
        }
    }


    public static final int unsetValue = 0;
    /**
     * 1000 * 1 = 1000 ms, which is one second.
     */
    private static final long INTERVAL = 1000 * 1;
    private static final long FASTEST_INTERVAL = 1000 * 1;

    public final void startSatelliteFinder() {
        // The request path runs only when both permissions are missing. If either one is granted,
        // control goes to the else branch and its checks. Below API 23 nothing happens here.
        if (b.i.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && b.i.c.a_2.a(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When A(...) is true for both permissions, the in-app dialog is shown in place of
                // the system request.
                if (c.c.b.c.a_2.A(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) && c.c.b.c.a_2.A(this,
                        Manifest.permission.CAMERA)) {
                    showPermissionDialog();
                } else {
                    b.i.b.a_2.d(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},
                            1000);
                }
            }
        } else {
            // There are no braces here: the first else pairs with the GPS check and the second
            // with this internet check. The checks run in order: network, then GPS provider, then
            // compass sensor.
            if (isInternetAvailable())

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Devices with a compass get SatelliteCompass; all others get SatelliteMap.
                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                        Intent sc = new Intent(MainActivity.this, SatelliteCompass.class);
                        startActivity(sc);
                    } else {
                        Intent sa = new Intent(MainActivity.this, SatelliteMap.class);
                        startActivity(sa);
                    }
                    app.ads.AdManager.getInstance().showInterstitial1();

                } else showLocationDialog();
            else
                c.a.a.a.a_2.s(this,
                        R.string.internet_conection_error,
                        mainLayout,
                        -1);
        }
    }

    public final void shareLocation() {
        if (isInternetAvailable()) {
            boolean flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!flag) {
                showLocationDialog();
            } else if (longitude != unsetValue && latitude != unsetValue) {
                String lalong = "http://maps.google.com/maps?saddr=" + latitude + "," + longitude;
                Intent shareLocation = new Intent(android.content.Intent.ACTION_SEND);
                shareLocation.setType("text/plain");
                shareLocation.putExtra(android.content.Intent.EXTRA_SUBJECT, "My Location is: ");
                shareLocation.putExtra(android.content.Intent.EXTRA_TEXT, lalong);
                startActivity(Intent.createChooser(shareLocation, "Share Your Location"));
            } else {
                c.a.a.a.a_2.s(this,
                        R.string.wait,
                        mainLayout,
                        -1);
            }
        } else {
            c.a.a.a.a_2.s(this,
                    R.string.internet_conection_error,
                    mainLayout,
                    -1);
        }
    }

    public final void openCurrentLocation() {
        if (isInternetAvailable()) {
            boolean flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (flag) {
                Intent currentlocation = new Intent(android.content.Intent.ACTION_VIEW);
                // The query is empty, so the stored coordinates are not passed to the map.
                currentlocation.setData(Uri.parse("http://maps.google.com/maps?q="));
                startActivity(currentlocation);

            } else showLocationDialog();
        } else {
            c.a.a.a.a_2.s(this,
                    R.string.internet_conection_error,
                    mainLayout,
                    -1);
        }
    }

    public final void rateApp() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent email = new Intent(android.content.Intent.ACTION_VIEW, uri);
        // If nothing can handle the store URL, unable_find_app is shown and the exception goes no
        // further.
        try {
            startActivity(email);
        } catch (ActivityNotFoundException e) {
            c.a.a.a.a_2.s(this,
                    R.string.unable_find_app,
                    mainLayout,
                    -1);
        }
    }

    public final void sendEmail() {
        Intent email = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        email.putExtra(android.content.Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(email, "Send Email"));
        } catch (ActivityNotFoundException e) {
            c.a.a.a.a_2.s(this,
                    R.string.no_email_app,
                    mainLayout,
                    -1);
        }
    }

    /**
     * Returns false when there is no active network, when it is unavailable or not connected, or
     * when the lookup throws (the exception is logged).
     */
    public boolean isInternetAvailable() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected())
                return true;
            else return false;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;

    }

    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCardStyle);
        LayoutInflater layoutInflater = MainActivity.this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.permision_alert_dailog, null);
        builder.setView(dialogView);

        TextView cnck = (TextView) dialogView.findViewById(R.id.cncl111);
        TextView prem = (TextView) dialogView.findViewById(R.id.prem111);

        // A new dialog is built on every call. Cancel only dismisses it.
        final AlertDialog menuDialog = builder.create();
        cnck.setOnClickListener(new DialogDismissListener(menuDialog));
        prem.setOnClickListener(new ApplicationSettingsListener(this,
                menuDialog));
        menuDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showLocationDialog() {

        h_2.a_2 aa = new h_2.a_2(this, R.style.AlertDialogCardStyle);
        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.loc_message, null);
        aa.b(layout);
        TextView yess = layout.findViewById(R.id.okaydoneBTN);
        TextView nos = layout.findViewById(R.id.locDailogCancelBTN);

        // Each call builds a fresh dialog and replaces any earlier reference in the field.
        locationDialog = aa.a();
        // Touches outside do not close the dialog, so one of its two buttons must be used.
        locationDialog.setCanceledOnTouchOutside(false);
        nos.setOnClickListener(new DialogCancelListener(this));
        yess.setOnClickListener(new LocationSettingsListener(this));
        locationDialog.show();
    }


}
