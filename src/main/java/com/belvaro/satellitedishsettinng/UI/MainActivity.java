/*
 * Acts as the home screen: onCreate wires a navigation drawer, nine image buttons dispatched
 * through one onClick switch, a reusable exit dialog holding a rating bar, and two sources of
 * location. A fused-provider last-location request gets a success listener, and a GoogleApiClient
 * connects in onStart and disconnects in onStop. When it connects with fine-location permission,
 * onConnected copies the last fix into the static latitude and longitude and requests one-second
 * updates that onLocationChanged keeps writing there. The action methods check network
 * connectivity and the GPS provider first, showing a snackbar or a location-settings dialog when
 * either is off, and several launches are followed by an interstitial from the ads manager.
 */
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {


    //Widgits
    public ConstraintLayout mainLayout;
    /**
     * Belongs to exitDialog's inflated layout rather than the activity layout; onBackPressed sets
     * it back to 0 each time the dialog is shown.
     */
    public RatingBar ratingBar;
    /**
     * Used by the action methods to check whether the GPS provider is enabled before they open
     * maps or start the finder.
     */
    public LocationManager locationManager;
    public DrawerLayout drawerLayout;
    /**
     * Tied to drawerLayout in onCreate; onOptionsItemSelected forwards the home item to it.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Built once in onCreate and shown again from onBackPressed on every back press while the
     * drawer is closed.
     */
    public androidx.appcompat.app.AlertDialog exitDialog;
    /**
     * Replaced by a newly built dialog on each showLocationDialog call.
     */
    public androidx.appcompat.app.AlertDialog locationDialog;

    // Google Api
    public GoogleApiClient googleApiClient;
    /**
     * Static, so every instance shares the same values and other classes can read them; both start
     * at 0.0, which shareLocation compares with unsetValue to mean no fix yet.
     */
    public static double longitude, latitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.MainUINativebanner);
        app.ads.AdManager.getInstance().loadBanner1(this, nativeAdContainer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        drawerLayout = findViewById(R.id.activity_main);
        // The background drawable goes to a MainBackgroundTarget built on this activity instead of
        // to an ImageView.
        Glide.with(this).load(R.drawable.bg).into(new MainBackgroundTarget(this));
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
        // Registers the toggle as a drawer listener and syncs its indicator state
        Objects.requireNonNull(drawerLayout);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView nvm = findViewById(R.id.nv);
        // Drawer item selections are handled by a MainNavigationListener built on this activity.
        nvm.setNavigationItemSelectedListener(new MainNavigationListener(this));


        mainLayout = (ConstraintLayout) findViewById(R.id.snkLayout);
        ConstraintLayout mainLayout2 = (ConstraintLayout) findViewById(R.id.constraintLayout2);
        // The top bar image is delivered through a LayoutBackgroundTarget that receives the second
        // constraint layout.
        Glide.with(this).load(R.drawable.uperbar).into(new LayoutBackgroundTarget(this, mainLayout2));


        ImageView navbtn = (ImageView) findViewById(R.id.navBtn);
        // Every button registers this activity as its listener, so onClick dispatches by view id;
        // a new button needs both this call and a matching case there.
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
        LocationSuccessListener successListener = new LocationSuccessListener();
        // Passing the activity scopes the success listener to it, so the Task API removes the
        // listener when the activity stops.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, successListener);

        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(MainActivity.this);
        clientBuilder.addConnectionCallbacks(MainActivity.this);
        clientBuilder.addOnConnectionFailedListener(MainActivity.this);
        clientBuilder.addApi(LocationServices.API);
        // The client is only built here; onStart connects it and onStop disconnects it.
        googleApiClient = clientBuilder.build();
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogCardStyle);
        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.backpressdailog, null);
        dialogBuilder.setView(layout);

        TextView yess = (TextView) layout.findViewById(R.id.yess);
        TextView nos = (TextView) layout.findViewById(R.id.Nooo);
        ratingBar = (RatingBar) layout.findViewById(R.id.ratingBar1);
        // Created without showing; onBackPressed displays it.
        exitDialog = dialogBuilder.create();
        nos.setOnClickListener(new RatingResetListener(this));
        yess.setOnClickListener(new RateConfirmListener(this));
        // The no and yes texts and the rating bar each get a listener built on this activity.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites the shared statics with each update delivered by requestLocationUpdates.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Without fine-location permission the method returns early, so no updates are requested
        // and the statics keep their earlier values.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        requestLocationUpdates();
        Location lastLocalisation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // A null last fix leaves the statics unchanged and requests updates a second time.
        if (lastLocalisation != null) {
            latitude = lastLocalisation.getLatitude();
            longitude = lastLocalisation.getLongitude();
        } else {
            requestLocationUpdates();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects at once on suspension so updates can resume through onConnected.
        googleApiClient.connect();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks for null before connecting, since the client is created in onCreate.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    public void requestLocationUpdates() {
        // Asks for high-accuracy fixes with INTERVAL and FASTEST_INTERVAL both set to 1000 ms, so
        // updates arrive at most once per second.
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setInterval(INTERVAL);
        request.setFastestInterval(FASTEST_INTERVAL);
        int permission = ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION");
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result returns without registering.
        if (permission != 0) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, this);
        Log.d("request", "--->>>>");
    }


    @Override
    public void onBackPressed() {
        // A back press closes an open drawer first and only shows the exit dialog when the drawer
        // is closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            exitDialog.show();
            // Clears any rating left from the last time the dialog was shown.
            ratingBar.setRating(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.uiSAtFinderBTN:
                startSatelliteFinder();
                break;
            case R.id.uiFrequencyBTN:
                Intent freq = new Intent(getApplicationContext(), FreqMainActivity.class);
                startActivity(freq);
                // The interstitial is requested right after the new activity starts; the help
                // button's case has no such call.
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
                drawerLayout.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Objects.requireNonNull(drawerToggle);
        // Returns true after forwarding the home item so the superclass does not handle it too.
        if (item != null && item.getItemId() == android.R.id.home) {
            drawerToggle.onOptionsItemSelected(item);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDestroy() {
        // Releases the ad manager's resources before the superclass tears down the activity.
        app.ads.AdManager.getInstance().onDestroy();
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 1000 matches the request made in startSatelliteFinder.
            case 1000: {
                // Only the first result is checked, which belongs to ACCESS_FINE_LOCATION in the
                // order the request lists.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("MainActivity", "Permission granted successfully");
                } else {


                    // On denial, true is stored under keys named after both permissions in
                    // "GENERIC_PREFERENCES"; a grant stores nothing.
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


    /**
     * Zero sentinel that shareLocation compares with the static coordinates.
     */
    public static final int unsetValue = 0;
    /**
     * 1000 * 1 gives 1000 ms, the update interval used by requestLocationUpdates.
     */
    private static final long INTERVAL = 1000 * 1;
    private static final long FASTEST_INTERVAL = 1000 * 1;

    public final void startSatelliteFinder() {
        // The request path runs while either permission is missing. Once both are granted,
        // control goes to the else branch and its checks. Below API 23 nothing happens here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The rationale dialog appears only when both permissions need a rationale; if
                // just one does, the system request is made again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    showPermissionDialog();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},
                            1000);
                }
            }
        } else {
            // Traced cases: network on, GPS on and a compass sensor open SatelliteCompass; the
            // same without a compass opens SatelliteMap; GPS off shows the location dialog; no
            // network shows a snackbar. The bare else branches pair with the GPS check and the
            // network check in that order.
            if (isInternetAvailable())

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                        Intent sc = new Intent(MainActivity.this, SatelliteCompass.class);
                        startActivity(sc);
                    } else {
                        Intent sa = new Intent(MainActivity.this, SatelliteMap.class);
                        startActivity(sa);
                    }
                    // Runs for both the compass and the map path, after startActivity.
                    app.ads.AdManager.getInstance().showInterstitial1();

                } else showLocationDialog();
            else
                showSnackbar(this,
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
                // The chooser lets the user pick which app receives the plain-text link.
                startActivity(Intent.createChooser(shareLocation, "Share Your Location"));
            } else {
                // Shown while no fix has been written to the statics yet.
                showSnackbar(this,
                        R.string.wait,
                        mainLayout,
                        -1);
            }
        } else {
            showSnackbar(this,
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
                // Opens a maps URL whose q parameter is empty, so no coordinates from the statics
                // are passed.
                currentlocation.setData(Uri.parse("http://maps.google.com/maps?q="));
                startActivity(currentlocation);

            } else showLocationDialog();
        } else {
            showSnackbar(this,
                    R.string.internet_conection_error,
                    mainLayout,
                    -1);
        }
    }

    public final void rateApp() {
        // Builds the store page link from this app's own package name, so it follows whatever
        // applicationId the build uses.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent email = new Intent(android.content.Intent.ACTION_VIEW, uri);
        try {
            startActivity(email);
        } catch (ActivityNotFoundException e) {
            showSnackbar(this,
                    R.string.unable_find_app,
                    mainLayout,
                    -1);
        }
    }

    public final void sendEmail() {
        // A mailto SENDTO intent with an empty subject and body, wrapped in a chooser below.
        Intent email = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        email.putExtra(android.content.Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(email, "Send Email"));
        } catch (ActivityNotFoundException e) {
            showSnackbar(this,
                    R.string.no_email_app,
                    mainLayout,
                    -1);
        }
    }

    public boolean isInternetAvailable() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // True only when an active network exists and reports itself both available and
            // connected.
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected())
                return true;
            else return false;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;

    }

    public final void showPermissionDialog() {
        // Uses the framework AlertDialog, not the androidx one used by the other dialogs.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCardStyle);
        LayoutInflater layoutInflater = MainActivity.this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.permision_alert_dailog, null);
        builder.setView(dialogView);

        TextView cnck = (TextView) dialogView.findViewById(R.id.cncl111);
        TextView prem = (TextView) dialogView.findViewById(R.id.prem111);

        final AlertDialog menuDialog = builder.create();
        // Cancel only dismisses the dialog; the other button hands the dialog to
        // ApplicationSettingsListener along with this activity.
        cnck.setOnClickListener(new DialogDismissListener(menuDialog));
        prem.setOnClickListener(new ApplicationSettingsListener(this,
                menuDialog));
        menuDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showLocationDialog() {

        // A new dialog is inflated and built on every call.
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogCardStyle);
        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.loc_message, null);
        dialogBuilder.setView(layout);
        TextView yess = layout.findViewById(R.id.okaydoneBTN);
        TextView nos = layout.findViewById(R.id.locDailogCancelBTN);

        locationDialog = dialogBuilder.create();
        // Taps outside the dialog do not close it, so it is normally left through its two buttons.
        locationDialog.setCanceledOnTouchOutside(false);
        nos.setOnClickListener(new DialogCancelListener(this));
        // The cancel and confirm texts get listeners built on this activity.
        yess.setOnClickListener(new LocationSettingsListener(this));
        locationDialog.show();
    }

    /**
     * Shows the text of resId on a Snackbar anchored to view, for duration (-1 is
     * Snackbar.LENGTH_SHORT).
     */
    public static void showSnackbar(Context context, int resId, View view, int duration) {
        // The context only resolves the string; the snackbar attaches to the view hierarchy that
        // view belongs to.
        Snackbar.make(view, context.getText(resId), duration).show();
    }
}
