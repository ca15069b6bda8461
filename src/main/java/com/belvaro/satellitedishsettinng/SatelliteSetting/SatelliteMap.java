/*
 * Shows a satellite-imagery map for aiming a dish. A chosen satellite's name, longitude, latitude
 * and side arrive from the launching intent or from the satellite list screen. Azimuth, elevation
 * and LNB skew are worked out against the latitude and longitude held in MainActivity's static
 * fields and shown on a panel. Once the map is ready and fine location is granted, a location
 * client connects and requests fixes. A fix places a marker at the device, centres the camera,
 * stops further updates and may draw a line and marker to the satellite's point. Three step labels
 * switch between the map, elevation and skew panels, and other buttons pass the satellite data on
 * to the compass or camera screens, or open help.
 */
package com.belvaro.satellitedishsettinng.SatelliteSetting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.adunits.AdUnitManager;
import app.sysato.MapDialogDismissClickListener;
import app.sysato.MapTypeDialogClickListener;


import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.snackbar.Snackbar;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.Objects;

/**
 * Activity that acts as its own click listener, map-ready callback, client connection callback and
 * location listener, so the map, the client and each fix all report back into the fields below.
 */
public class SatelliteMap extends AppCompatActivity implements View.OnClickListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {


    /**
     * Bottom bar buttons; compass and camera each replace this screen with their own, passing the
     * satellite along.
     */
    public TextView compassButton;
    public TextView mapButton;
    public TextView cameraButton;

    /**
     * Panel with satellite name, elevation and skew; hidden until a satellite is known from the
     * intent or from the list result.
     */
    public ConstraintLayout infoLayout;
    public TextView satelliteNameView;
    public TextView elevationView;
    public TextView skewView;

    public ConstraintLayout helpButtonLayout;
    public ConstraintLayout mapInfoLayout;

    /**
     * Step indicators; onClick recolours and relabels all three together so exactly one step state
     * shows at a time.
     */
    public TextView step1Label;
    public TextView step2Label;
    public TextView step3Label;
    public ConstraintLayout mapLayout;
    public ConstraintLayout elevationLayout;
    public ConstraintLayout skewLayout;


    /**
     * Empty until a satellite is chosen; the step 2, step 3, compass and camera branches test it
     * for emptiness.
     */
    public String satelliteName = "";
    /**
     * Sub-satellite point in degrees; only the longitude feeds the angle formulas, while both
     * values place the satellite marker and the end of the line.
     */
    public double satelliteLongitude = 0;
    public double satelliteLatitude = 0;
    //obtains astronomical direction
    public int azimuthAngle = 0;
    //obtains slope angle according to position
    public int elevationAngle = 0;
    /**
     * Rounded skew in degrees, shown on the panel and in the info dialog.
     */
    public int skewAngle = 0;
    public String defaultText = "0";

    //...........................Get User's Location.........................................
    public GoogleApiClient locationClient;

    /**
     * Device position from the latest fix; both stay 0 until one arrives, and onLocationChanged
     * skips drawing the line while either is 0.
     */
    public double observerLatitude;
    public double observerLongitude;

    /**
     * satelliteMarker is placed at the device position and observerMarker at the satellite point,
     * as the code assigns them; updateSatelliteOnMap redraws only when the line and observerMarker
     * both exist.
     */
    public Polyline satelliteLine;
    public Marker satelliteMarker;
    public Marker observerMarker;

    public ImageView step1DoneIcon;
    public ImageView step2DoneIcon;

    public LinearLayout step1or2Line;
    public LinearLayout step2or3Line;

    public ImageView mapTypeIcon;
    /**
     * Dialog built each time the info panel is tapped; its close button gets a listener
     * constructed with this activity.
     */
    public AlertDialog infoDialog;

    /**
     * Root view of the map fragment, searched in onLocationChanged for the location button to
     * restyle.
     */
    public View mapFragmentView;
    public ConstraintLayout snackbarAnchor;

    /**
     * Side string received with the satellite; it is only forwarded to the compass and camera
     * screens.
     */
    public String satellitePosition;
    /**
     * Set when a satellite arrives through the launching intent; onLocationChanged checks the
     * shown name against it before drawing the satellite line and then sets it to empty, so that
     * check cannot pass again for a non-empty name.
     */
    public String previousSatelliteName;
    public AlertDialog alertDialog;

    /**
     * Null until onMapReady runs; the permission result and location handlers require it to be
     * non-null.
     */
    public GoogleMap googleMap;


    /**
     * Builds the screen: loads a native ad, asks for fine location when missing, requests the map,
     * wires every clickable view to onClick and, when extras are present, fills the panel from the
     * passed satellite longitude.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_satellite_map);

        FrameLayout bannerLayout = (FrameLayout) findViewById(R.id.mapbanner);
        // Fills the banner frame with a native ad, given the application context.
        AdUnitManager.getInstance().populateNativeAd(
                getApplicationContext(), bannerLayout);


        // User Permission
        if (Build.VERSION.SDK_INT >= 23) {

            // From API 23 location must be granted at runtime; request code 1 is the one matched
            // in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                ActivityCompat.requestPermissions(SatelliteMap.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }


        SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapViewDisplay);
        // Fails fast if the layout has no map fragment with this id, before getView or getMapAsync
        // would be called on null.
        Objects.requireNonNull(map);
        mapFragmentView = map.getView();

        //request the map asynchronously; queue the callback if the map is not created yet
        map.getMapAsync(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        infoLayout = (ConstraintLayout) findViewById(R.id.constraintLayout);
        // Kept hidden until a satellite is known.
        infoLayout.setVisibility(View.GONE);

        compassButton = (TextView) findViewById(R.id.satMapCompassBtN);
        compassButton.setOnClickListener(this);

        mapButton = (TextView) findViewById(R.id.satMapMapBtN);
        mapButton.setOnClickListener(this);

        cameraButton = (TextView) findViewById(R.id.satMapCameraBtN);
        cameraButton.setOnClickListener(this);

        helpButtonLayout = (ConstraintLayout) findViewById(R.id.mapHelpBTN);
        helpButtonLayout.setOnClickListener(this);

        mapInfoLayout = (ConstraintLayout) findViewById(R.id.mapInfo);
        mapInfoLayout.setOnClickListener(this);

        step1Label = (TextView) findViewById(R.id.step1BTN);
        step1Label.setOnClickListener(this);
        step2Label = (TextView) findViewById(R.id.step2BTN);
        step2Label.setOnClickListener(this);
        step3Label = (TextView) findViewById(R.id.step3BTN);
        step3Label.setOnClickListener(this);

        mapLayout = (ConstraintLayout) findViewById(R.id.mapMapLayoutId);
        elevationLayout = (ConstraintLayout) findViewById(R.id.mapElevationLayoutId);
        skewLayout = (ConstraintLayout) findViewById(R.id.mapSkewLayoutId);

        step1or2Line = (LinearLayout) findViewById(R.id.step1or2line);
        step2or3Line = (LinearLayout) findViewById(R.id.step2or3line);

        step1DoneIcon = (ImageView) findViewById(R.id.step1Done);
        step2DoneIcon = (ImageView) findViewById(R.id.step2Done);
        mapTypeIcon = (ImageView) findViewById(R.id.mapTypeID);

        snackbarAnchor = (ConstraintLayout) findViewById(R.id.mapSnk);


        satelliteNameView = (TextView) findViewById(R.id.chooseSatIDmap);
        satelliteNameView.setOnClickListener(this);
        elevationView = (TextView) findViewById(R.id.ElevationMapShow);
        skewView = (TextView) findViewById(R.id.SkewMapShow);


        //Collect satellite data if passed to it
        Bundle bundle = getIntent().getExtras();
        // These keys match the extras this activity itself puts when starting the compass or
        // camera screens.
        if (bundle != null) {

            satelliteName = bundle.getString("pSatelliteName");
            satelliteLongitude = bundle.getDouble("pSatelliteLongi");
            satelliteLatitude = bundle.getDouble("pSatelliteLati");
            satellitePosition = bundle.getString("pSatellitePosition");

            infoLayout.setVisibility(View.VISIBLE);

            // Recorded so the first location fix can draw the line to this satellite.
            previousSatelliteName = satelliteName;
            satelliteNameView.setText(satelliteName);
            // Azimuth is shown as 360 minus the rounded computed bearing; a computed 180.4 rounds
            // to 180 and gives 180, while 200.0 gives 160.
            azimuthAngle = 360 - (int) Math.round(calculateAzimuth(satelliteLongitude));
            elevationAngle = (int) Math.round(calculateElevation(satelliteLongitude));
            elevationView.setText(getString(R.string.elevation) + elevationAngle + "°");
            skewAngle = (int) Math.round(calculateSkew(satelliteLongitude));
            skewView.setText(getString(R.string.LNB_skew) + skewAngle + "°");

        }

    }


    //Get user permission for the device location
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 1 is the request made in onCreate; other codes are ignored.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat
                        .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Built only once here; if permission was already held, onMapReady has built
                    // it.
                    if (locationClient == null) {
                        buildLocationClient();
                    }

                    // Throws NullPointerException if the map has not been delivered yet.
                    Objects.requireNonNull(googleMap);

                    //Set true to Enable current location
                    try {
                        googleMap.setMyLocationEnabled(true);
                    } catch (RuntimeRemoteException e) {
                        throw e;
                    }

                }
            } else {


                // On denial nothing is built, so the map gets no device marker.
                Snackbar.make(snackbarAnchor, getString(R.string.permission_dnied), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    //Build the location client and connect it
    public final void buildLocationClient() {

        // connect() returns at once; onConnected then requests updates, and onConnectionFailed
        // receives a failed connection.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);

        locationClient = builder.build();
        locationClient.connect();

    }




    /**
     * Runs once the fragment delivers its map: sets satellite imagery, zoom controls, the
     * my-location button and a zoom range of 0 to 18, then starts the location client if
     * permission already holds.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // Set Satellite Map
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        UiSettings settings = googleMap.getUiSettings();
        Objects.requireNonNull(settings);
        // Map calls report a failed call to the map service as RuntimeRemoteException; these try
        // blocks pass it on unchanged to the caller.
        try {
            settings.setZoomControlsEnabled(true);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        // Settings are fetched again before the second change; each change goes through the same
        // wrapper.
        settings = googleMap.getUiSettings();
        Objects.requireNonNull(settings);
        try {
            settings.setMyLocationButtonEnabled(true);
        } catch (RuntimeRemoteException e) {
            throw e;
        }



        Objects.requireNonNull(googleMap);
        try {
            // 18 is also the zoom onLocationChanged uses when centring on a fix.
            googleMap.setMaxZoomPreference(18);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        Objects.requireNonNull(googleMap);
        try {
            googleMap.setMinZoomPreference(0);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        // Empty branch: without permission on API 23 and above, the client is built from
        // onRequestPermissionsResult instead.
        if (Build.VERSION.SDK_INT >= 23 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
        } else {
            // Also taken below API 23, where location is granted at install time.
            buildLocationClient();
        }

        // The map type icon is wired only here, so tapping it does nothing before the map is
        // ready.
        mapTypeIcon.setOnClickListener(new MapTypeDialogClickListener(this));


    }

    //overriding back button to close this screen
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Leaving the screen ends its location updates and the client's connection.
        if (locationClient != null && locationClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, this);
            locationClient.disconnect();
        }
        super.onDestroy();
    }



    //Opens the clicked layouts
    @Override
    public void onClick(View v) {

        // Branches that end in break reach the interstitial call after the switch, while those
        // that return skip it, so only the step 2, step 3, info dialog, compass, camera and help
        // paths can show it.
        switch (v.getId()) {
            // Step 1 resets the wizard: map panel shown, both done icons hidden, only step 1 green
            // and both connector lines white.
            case R.id.step1BTN:

                step1DoneIcon.setVisibility(View.GONE);
                step2DoneIcon.setVisibility(View.GONE);


                mapLayout.setVisibility(View.VISIBLE);
                elevationLayout.setVisibility(View.GONE);
                skewLayout.setVisibility(View.GONE);

                step1Label.setBackgroundResource(R.drawable.circlewithgreen);
                step1Label.setText(getString(R.string.step_1));

                step2Label.setBackgroundResource(R.drawable.circlewithwhite);
                step2Label.setText(getString(R.string.step_2));

                step3Label.setBackgroundResource(R.drawable.circlewithwhite);
                step3Label.setText(getString(R.string.step_3));


                // Opaque white for both connectors; steps 2 and 3 turn them opaque green.
                step1or2Line.setBackgroundColor(0xFFFFFFFF);
                step2or3Line.setBackgroundColor(0xFFFFFFFF);


                return;
            case R.id.step2BTN:

                // Steps 2 and 3 need a chosen satellite; with an empty name a hint is shown and
                // the current step stays as it is.
                if (satelliteName.equals("") || satelliteName.isEmpty()) {

                    Snackbar.make(snackbarAnchor, getString(R.string.first_select_satellite),
                            Snackbar.LENGTH_SHORT).show();
                    return;

                } else {

                    step1DoneIcon.setVisibility(View.VISIBLE);
                    step2DoneIcon.setVisibility(View.GONE);


                    mapLayout.setVisibility(View.GONE);
                    elevationLayout.setVisibility(View.VISIBLE);
                    skewLayout.setVisibility(View.GONE);

                    step1Label.setBackgroundResource(R.drawable.circlewithgreen);
                    // Step 1 loses its text while its done icon is visible.
                    step1Label.setText("");


                    step2Label.setBackgroundResource(R.drawable.circlewithgreen);
                    step2Label.setText(getString(R.string.step_2));

                    step3Label.setBackgroundResource(R.drawable.circlewithwhite);
                    step3Label.setText(getString(R.string.step_3));


                    step1or2Line.setBackgroundColor(0xFF00FF00);
                    step2or3Line.setBackgroundColor(0xFFFFFFFF);

                }

                break;
            case R.id.step3BTN:

                if (satelliteName.equals("") || satelliteName.isEmpty()) {

                    Snackbar.make(snackbarAnchor, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                    return;

                } else {
                    step1DoneIcon.setVisibility(View.VISIBLE);
                    step2DoneIcon.setVisibility(View.VISIBLE);


                    mapLayout.setVisibility(View.GONE);
                    elevationLayout.setVisibility(View.GONE);
                    skewLayout.setVisibility(View.VISIBLE);

                    step1Label.setBackgroundResource(R.drawable.circlewithgreen);
                    step1Label.setText("");

                    step2Label.setBackgroundResource(R.drawable.circlewithgreen);
                    step2Label.setText("");

                    step3Label.setBackgroundResource(R.drawable.circlewithgreen);
                    // The final step gets the finals text while steps 1 and 2 show only their done
                    // icons.
                    step3Label.setText(getString(R.string.finals));

                    step1or2Line.setBackgroundColor(0xFF00FF00);
                    step2or3Line.setBackgroundColor(0xFF00FF00);

                }

                break;
            case R.id.mapInfo:
                // azimuthAngle stays 0 until a satellite is chosen, so 0 is read as none; a
                // computed bearing that rounds to exactly 360 also gives 0 and is treated the same
                // way.
                if (azimuthAngle != 0) {

                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(
                            SatelliteMap.this, R.style.AlertDialogCardStyle);
                    // Inflated with no parent because the builder attaches the view to the dialog.
                    View mView = getLayoutInflater().inflate(R.layout.info_sat_dailog, null);
                    mBuilder.setView(mView);

                    TextView closeBtn = (TextView) mView.findViewById(R.id.okaydoneBTN);

                    TextView satName = (TextView) mView.findViewById(R.id.infosatNameID);
                    TextView azimuth = (TextView) mView.findViewById(R.id.infosatAzimuthID);
                    TextView elevation = (TextView) mView.findViewById(R.id.infosatElevationID);
                    TextView skew = (TextView) mView.findViewById(R.id.infosatskewID);

                    satName.setText(satelliteName);
                    azimuth.setText(azimuthAngle + "°");
                    elevation.setText(elevationAngle + "°");
                    skew.setText(skewAngle + "°");

                    infoDialog = mBuilder.create();
                    // Touching outside the dialog does not dismiss it.
                    infoDialog.setCanceledOnTouchOutside(false);


                    closeBtn.setOnClickListener(new MapDialogDismissClickListener(this));

                    infoDialog.show();

                } else {

                    Snackbar.make(snackbarAnchor, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.satMapCompassBtN:

                // The compass screen is opened only on devices that report a compass sensor.
                PackageManager packageManager = SatelliteMap.this.getPackageManager();
                if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {


                    Snackbar.make(snackbarAnchor, getString(R.string.no_sensor_device), Snackbar.LENGTH_SHORT).show();
                    return;
                } else {


                    // Without a satellite the compass screen opens with no extras; otherwise the
                    // four values this screen reads in onCreate are forwarded. Either way this
                    // screen finishes.
                    if (satelliteName.equals("") || satelliteName.isEmpty()) {

                        Intent intent = new Intent(SatelliteMap.this, SatelliteCompass.class);
                        startActivity(intent);
                        finish();
                    } else {

                        Intent intent = new Intent(SatelliteMap.this, SatelliteCompass.class);
                        intent.putExtra("pSatelliteName", satelliteName);
                        intent.putExtra("pSatelliteLongi", satelliteLongitude);
                        intent.putExtra("pSatelliteLati", satelliteLatitude);
                        intent.putExtra("pSatellitePosition", satellitePosition);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case R.id.satMapCameraBtN:



                // The camera screen needs an accelerometer; its branch otherwise mirrors the
                // compass one.
                PackageManager packageManager2 = SatelliteMap.this.getPackageManager();
                if (!packageManager2.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {


                    Snackbar.make(snackbarAnchor, getString(R.string.no_sensor_device), Snackbar.LENGTH_SHORT).show();
                    return;
                } else {
                    if ((satelliteName.equals("") || satelliteName.isEmpty())) {


                        Intent intent = new Intent(SatelliteMap.this, SatelliteCamera.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SatelliteMap.this, SatelliteCamera.class);
                        intent.putExtra("pSatelliteName", satelliteName);
                        intent.putExtra("pSatelliteLongi", satelliteLongitude);
                        intent.putExtra("pSatelliteLati", satelliteLatitude);
                        intent.putExtra("pSatellitePosition", satellitePosition);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case R.id.mapHelpBTN:
                // Help opens on top of this screen, which stays in place.
                Intent openHelpIntent = new Intent(getApplicationContext(), HelpMainActivity.class);
                startActivity(openHelpIntent);
                break;
            case R.id.chooseSatIDmap:

                // Picking a satellite needs GPS enabled and an active network; the list is started
                // with request code 1, which onActivityResult reads back.
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gpsEnabled) {
                    Snackbar.make(snackbarAnchor, getString(R.string.enable_location), Snackbar.LENGTH_SHORT).show();

                } else {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isConnected = activeNetwork != null &&
                            activeNetwork.isConnected();

                    if (isConnected) {
                        Intent intent = new Intent(SatelliteMap.this, MainSatelliteListActivity.class);
                        startActivityForResult(intent, 1);
                        // The interstitial is shown right after starting the list; this path
                        // returns before the call at the end of the switch.
                        AdUnitManager.getInstance().showInterstitial(this);
                        return;
                    } else {
                        Snackbar.make(snackbarAnchor, getString(R.string.internet_conection_error), Snackbar.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                return;
        }
        AdManager.getInstance().showInterstitial2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Code 1 is the satellite list started from onClick; only RESULT_OK carries a new
        // satellite.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {

                    // A null intent throws here and is caught below, leaving the previous
                    // satellite fields unchanged.
                    Objects.requireNonNull(intent);
                    satelliteName = intent.getStringExtra("satName");
                    // Missing coordinates default to 0.0.
                    satelliteLongitude = intent.getDoubleExtra("satlongi", 0.0);
                    satelliteLatitude = intent.getDoubleExtra("satlati", 0.0);
                    satellitePosition = intent.getStringExtra("satside");

                    // Recomputes the angles and redraws; the panel is shown only if that returns
                    // without one of the caught exceptions.
                    updateSatelliteOnMap();
                    infoLayout.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Handles a fix: replaces the device marker, centres the camera at zoom 18, restyles the map's
     * location button, stops updates and, on the first fix after an intent-supplied satellite,
     * draws the line and the satellite marker.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onLocationChanged(Location location) {

        // The marker from an earlier fix is removed so that only one device marker remains.
        Marker previousMarker = satelliteMarker;
        if (previousMarker != null) {
            try {
                previousMarker.remove();
            } catch (RuntimeRemoteException e) {
                throw e;
            }
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        Objects.requireNonNull(googleMap);
        try {
            // Permission is taken as granted here because updates are only requested after the
            // check in onConnected.
            googleMap.setMyLocationEnabled(true);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        // Stored for updateSatelliteOnMap, which starts the line at this position.
        observerLatitude = location.getLatitude();
        observerLongitude = location.getLongitude();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240.0F));
        satelliteMarker = googleMap.addMarker(markerOptions);

        CameraUpdate cameraUpdate;
        LatLng lacatLng2 = new LatLng(observerLatitude, observerLongitude);
        try {
            // Zoom 18 equals the maximum set in onMapReady.
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(lacatLng2, 18);

            if (cameraUpdate == null) {
                throw new NullPointerException("null reference");
            }
        } catch (RuntimeRemoteException e) {
            throw e;
        }
        Objects.requireNonNull(googleMap);
        try {
            googleMap.moveCamera(cameraUpdate);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        // Looks up views in the map fragment by fixed numeric ids; the restyling runs only when
        // the first lookup finds a view, and the second lookup is made in that view's parent.
        if (mapFragmentView != null &&
                mapFragmentView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            ImageView locationButton = ((ImageView)
                    ((View) mapFragmentView.findViewById(Integer.parseInt("1")).
                            getParent()).findViewById(Integer.parseInt("2")));


            locationButton.setBackgroundResource(R.drawable.circle);


            locationButton.setImageResource(R.drawable.my_location);


            locationButton.setPadding(6, 6, 6, 6);


            // 48 by 48 and the margins of 16 are raw pixels, since these layout calls take pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(48, 48);


            // -1 is RelativeLayout.TRUE, which turns the rule on.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);


            layoutParams.setMargins(0, 0, 16, 16);
            locationButton.setLayoutParams(layoutParams);
        }

        // Updates are removed after each handled fix, so the camera centres once and does not
        // follow the device afterwards.
        if (locationClient != null) {
            FusedLocationProviderApi fusedApi =
                    LocationServices.FusedLocationApi;
            Objects.requireNonNull(fusedApi);
            fusedApi.removeLocationUpdates(locationClient, this);
        }

        // A fix exactly on the equator or the prime meridian reads as no fix and skips the
        // drawing.
        if (observerLatitude != 0.0 && observerLongitude != 0.0 &&
                satelliteNameView.getText().toString() == previousSatelliteName) {

            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.color(Color.BLUE);
            lineOptions.width(5.0F);
            lineOptions.add(new LatLng(observerLatitude, observerLongitude), new LatLng(satelliteLatitude, satelliteLongitude));
            satelliteLine = googleMap.addPolyline(lineOptions);
            LatLng latLng1 = new LatLng(satelliteLatitude, satelliteLongitude);

            MarkerOptions satelliteOptions = new MarkerOptions();
            satelliteOptions.position(latLng1);
            satelliteOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.zee));
            observerMarker = googleMap.addMarker(satelliteOptions);

            // Cleared so that later fixes do not draw the line again.
            previousSatelliteName = "";

            Toast.makeText(this, "3", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Runs after connect(): asks for high-accuracy fixes every second, but only while fine
     * location is still granted; each fix arrives in onLocationChanged.
     */
    @Override
    public void onConnected(Bundle bundle) {
        LocationRequest locationRequest = new LocationRequest();

        // Both intervals are 1000 ms, so fixes are neither expected nor accepted faster than once
        // a second.
        locationRequest.setInterval(1000L);

        locationRequest.setFastestInterval(1000L);

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(locationClient, locationRequest, this);

        }

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * No handling: a failed connection leaves the map without a device marker or camera move.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    /**
     * Refreshes the panel and angles for the current satellite, then redraws the overlays. If a
     * line and satellite marker already exist, the whole map is cleared and the device marker,
     * line and satellite marker are added again; otherwise only a line and satellite marker are
     * added. The line starts at the observer fields, which are still 0,0 if no fix has arrived.
     */
    public final void updateSatelliteOnMap() {
        satelliteNameView.setText(satelliteName);
        azimuthAngle = 360 - (int) Math.round(calculateAzimuth(satelliteLongitude));
        elevationAngle = (int) Math.round(calculateElevation(satelliteLongitude));
        elevationView.setText(getString(R.string.elevation) + elevationAngle + "°");
        skewAngle = (int) Math.round(calculateSkew(satelliteLongitude));
        skewView.setText(getString(R.string.LNB_skew) + skewAngle + "°");


        if (satelliteLine != null && observerMarker != null) {

            Polyline line = satelliteLine;
            Objects.requireNonNull(line);
            try {
                // Removed before clear(), which removes it anyway along with every other overlay.
                line.remove();
            } catch (RuntimeRemoteException e) {
                throw e;
            }

            Objects.requireNonNull(googleMap);
            try {
                // clear() drops all markers and lines, so the device marker is added again below
                // from the stored fix.
                googleMap.clear();
            } catch (RuntimeRemoteException e) {
                throw e;
            }

            LatLng myCoordinates;
            myCoordinates = new LatLng(satelliteLatitude, satelliteLongitude);
            LatLng myCoordinates2 = new LatLng(observerLatitude, observerLongitude);


            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(myCoordinates2);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240.0F));
            satelliteMarker = googleMap.addMarker(markerOptions);

            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.color(Color.BLUE);
            lineOptions.width(5.0F);
            lineOptions.add(new LatLng(observerLatitude, observerLongitude), new LatLng(satelliteLatitude, satelliteLongitude));
            satelliteLine = googleMap.addPolyline(lineOptions);

            MarkerOptions markerOptions2 = new MarkerOptions();

            markerOptions2.position(myCoordinates);
            markerOptions2.icon(BitmapDescriptorFactory.fromResource(R.drawable.zee));
            observerMarker = googleMap.addMarker(markerOptions2);

        } else {

            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.color(Color.BLUE);
            lineOptions.width(5.0F);
            lineOptions.add(new LatLng(observerLatitude, observerLongitude), new LatLng(satelliteLatitude, satelliteLongitude));
            satelliteLine = googleMap.addPolyline(lineOptions);
            LatLng myCoordinates = new LatLng(satelliteLatitude, satelliteLongitude);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(myCoordinates);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.zee));
            observerMarker = googleMap.addMarker(markerOptions);
        }


    }

    //calculates the azimuth angle
    public final double calculateAzimuth(double satelliteLong) {

        // The observer position comes from MainActivity's static fields, not from this screen's
        // own fix, so all three angles depend on what MainActivity last stored.
        double userLat = MainActivity.latitude;
        double userLong = MainActivity.longitude;
        double satLong = satelliteLong;
        double azim;

        // 57.29578 is degrees per radian, so the longitude difference and the latitude become
        // radians.
        satLong = (satLong - userLong) / 57.29578;
        userLat = userLat / 57.29578;
        double positivePI = 3.14159;
        // Subtracting a negated arctan adds it: azim = 3.14159 + atan(tan(dLon)/sin(lat)). At
        // latitude 45 with dLon 0 the arctan is 0, giving about 180 degrees. At latitude 0 the
        // division is by zero: atan gives plus or minus pi/2 for a nonzero dLon, and NaN when dLon
        // is also 0, which Math.round turns into 0.
        azim = positivePI - -Math.atan(Math.tan(satLong) / Math.sin(userLat));
        // Southern latitudes shift the result by pi, and a negative value then wraps by adding
        // 2pi, which keeps the result between 0 and 2pi.
        if (userLat < 0)
            azim = azim - Math.PI;

        if (azim < 0)
            azim = azim + 2 * Math.PI;

        return Math.toDegrees(azim);
    }

    public final double calculateElevation(double satelliteLong) {
        // Holds the observer latitude in radians.
        double delta_latitude = Math.toRadians(MainActivity.latitude);
        double delta_longitude = Math.toRadians(satelliteLong) - Math.toRadians(MainActivity.longitude);

        // 0.1512 is about the earth radius divided by the geostationary orbit radius
        double numerator = Math.cos(delta_latitude) * Math.cos(delta_longitude) - 0.15119999647140503;
        double cosLongitudeSquared = Math.pow(Math.cos(delta_longitude), 2.0);
        // elevation = atan((cosLat*cosdLon - 0.1512) / sqrt(1 - cos^2 Lat * cos^2 dLon)). For an
        // observer on the equator directly under the satellite the numerator is 0.8488 and the
        // denominator 0, so atan(+Infinity) gives 90 degrees; negative results mean the satellite
        // is below the horizon.
        double elevationSatellite = Math.atan(numerator /
                Math.sqrt(1.0 - Math.pow(Math.cos(delta_latitude), 2.0) * cosLongitudeSquared));

        return Math.toDegrees(elevationSatellite);

    }

    /**
     * Returns atan(sin(userLong - satLong)/tan(userLat)) in degrees, taking the longitude
     * difference the other way round from the other two methods. For an observer at 45N, 10E and a
     * satellite at 0: sin 10 degrees is 0.1736 and tan 45 degrees is 1, so the skew is about 10
     * degrees. At latitude 0 tan is 0, giving plus or minus 90 degrees, or NaN when the longitudes
     * match.
     */
    public final double calculateSkew(double satLong) {

        double userLat = MainActivity.latitude;
        double userLong = MainActivity.longitude;
        double satLong2 = satLong;

        double deltaLon = userLong;
        double angle;

        double skewx = Math.toRadians(userLat);
        deltaLon = deltaLon - satLong2;
        // 57.29578 degrees per radian, so both operands are in radians like the latitude converted
        // by toRadians.
        deltaLon = deltaLon / 57.29578;
        angle = Math.atan(Math.sin(deltaLon) / Math.tan(skewx));

        angle = Math.toDegrees(angle);
        return angle;

    }
}
