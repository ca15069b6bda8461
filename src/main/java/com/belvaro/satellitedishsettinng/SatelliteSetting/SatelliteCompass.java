/*
 * Shows a three-step dish alignment screen: a compass step that guides the phone toward the
 * satellite's azimuth, then elevation and LNB skew readouts. A satellite arrives either through
 * launch extras or as the result of the satellite list opened with request code 1; both routes
 * store its name, longitude, latitude and position in fields and call updateAngles, which derives
 * azimuth, elevation and skew from those fields and the static latitude and longitude in
 * MainActivity. onResume registers for orientation sensor events and onPause unregisters; while
 * the compass step is visible, each event compares the heading with the azimuth, updates the guide
 * text and rotates the dial and satellite marker. Clicks switch steps, open help and an info
 * dialog, and start the camera and map screens with the chosen satellite under the same extra keys
 * this activity reads.
 */
package com.belvaro.satellitedishsettinng.SatelliteSetting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dish.common.ads.AdManager;
import app.dish.common.interstitial.InterstitialAdManager;
import app.sysato.CompassDismissClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

/**
 * Acts as its own click listener for every button wired in onCreate and as its own sensor
 * listener, so all screen state lives in the public fields below and is shared by those callbacks.
 */
public class SatelliteCompass extends AppCompatActivity implements View.OnClickListener, SensorEventListener {

    /**
     * Holds the dialog most recently built by the info button; each press replaces it with a new
     * instance.
     */
    public AlertDialog infoDialog;

    /**
     * End angle of the last dial animation, used as the start of the next one so the dial turns on
     * from where it stopped instead of snapping back to 0.
     */
    public float currentRotation = 0.0F;
    /**
     * Angles are whole numbers rounded in updateAngles but kept as doubles, so formatting them
     * with %s prints a trailing ".0". azimuth stays 0 until a satellite is chosen, and the info
     * button tests it for that.
     */
    public double satelliteLongitude = 0, satelliteLatitude = 0, azimuth = 0, elevation = 0, skew = 0;
    /**
     * satelliteName starts empty and the step, camera and map handlers test for emptiness to tell
     * whether a satellite has been chosen; satellitePosition has no initial value.
     */
    public String satelliteName = "", satellitePosition;
    /**
     * Obtained in onCreate and used by onResume and onPause to add and remove this activity as a
     * sensor listener.
     */
    public SensorManager sensorManager;
    public ConstraintLayout stepsLayout, snackbarLayout;
    public ConstraintLayout compassLayout, elevationLayout, skewLayout;
    public LinearLayout stepOneTwoLine, stepTwoThreeLine;
    public ImageView stepOneDoneImage, stepTwoDoneImage, blinkingSatImage, mainCompassDial;
    public TextView stepOneText, stepTwoText, stepThreeText, chooseSatelliteText;
    public TextView elevationText, skewText, guideText;

    /**
     * Binds the views, wires every button to this activity's onClick, and loads a satellite from
     * the launch extras when present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_for_satellite_setting);

        FrameLayout adLayout = findViewById(R.id.compassbanner);

        // Fills the banner frame with a native ad using the application context.
        AdManager.getInstance().populateNativeAd(this.getApplicationContext(), adLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        stepsLayout     = findViewById(R.id.stepsConstraintLayout);
        // The step indicator stays hidden until a satellite is known, from extras here or later
        // from onActivityResult.
        stepsLayout.setVisibility(View.GONE);
        snackbarLayout  = findViewById(R.id.snakeCompss);
        ConstraintLayout helpBtn = findViewById(R.id.helpBtnCompass);
        helpBtn.setOnClickListener(this);
        chooseSatelliteText  = findViewById(R.id.chooseSatIDcompass);
        chooseSatelliteText.setOnClickListener(this);
        ConstraintLayout compassInfo = findViewById(R.id.compassInfo);
        compassInfo.setOnClickListener(this);

        TextView satCom = findViewById(R.id.satComCompassBtN);
        satCom.setOnClickListener(this);
        TextView satMap = findViewById(R.id.satComMapBtN);
        satMap.setOnClickListener(this);
        TextView satCamera = findViewById(R.id.satComCameraBtN);
        satCamera.setOnClickListener(this);

        stepOneText         = findViewById(R.id.step1BTNcom);
        stepOneText.setOnClickListener(this);
        stepTwoText         = findViewById(R.id.step2BTNcom);
        stepTwoText.setOnClickListener(this);
        stepThreeText       = findViewById(R.id.step3BTNcom);
        stepThreeText.setOnClickListener(this);

        compassLayout       = findViewById(R.id.compassLayout);
        elevationLayout     = findViewById(R.id.compassEleLayout);
        // Elevation and skew panels start hidden so only the compass step shows first; the step
        // buttons switch between the three panels.
        elevationLayout.setVisibility(View.INVISIBLE);
        skewLayout          = findViewById(R.id.compassSkewID);
        skewLayout.setVisibility(View.INVISIBLE);
        stepOneTwoLine      = findViewById(R.id.step1or2linecom);
        stepTwoThreeLine    = findViewById(R.id.step2or3linecom);
        stepOneDoneImage    = findViewById(R.id.step1Donecom);
        stepTwoDoneImage    = findViewById(R.id.step2Donecom);
        elevationText       = findViewById(R.id.elevationCompass);
        skewText            = findViewById(R.id.skewCompass);
        guideText           = findViewById(R.id.infoguide);
        blinkingSatImage    = findViewById(R.id.blinkingSat);
        mainCompassDial     = findViewById(R.id.mainCompassDail);

        // These keys match the ones the camera and map buttons put below, so those screens can
        // hand the current satellite back here.
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            satelliteName       = extras.getString("pSatelliteName");
            satelliteLongitude  = extras.getDouble("pSatelliteLongi");
            satelliteLatitude   = extras.getDouble("pSatelliteLati");
            satellitePosition   = extras.getString("pSatellitePosition");
            // Must run after the views are bound, since updateAngles writes into
            // chooseSatelliteText, elevationText and skewText.
            updateAngles();
            stepsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes azimuth, elevation and skew from the satellite longitude and the user position in
     * MainActivity, stores them in the fields and shows elevation and skew; satelliteLatitude is
     * not used in these formulas. The label becomes the name, two spaces, then the position in
     * parentheses.
     */
    public final void updateAngles() {
        chooseSatelliteText.setText(satelliteName+"  (" + satellitePosition + ")");

        // azimuth of the satellite seen from the user's position
        double azimuthLonDiff = (satelliteLongitude - MainActivity.longitude) / 57.29578;
        // Dividing by 57.29578 converts degrees to radians, the same conversion Math.toRadians
        // does in the sections below.
        double azimuthLat = MainActivity.latitude / 57.29578;
        // Example: user at latitude 45 on the satellite's longitude gives a longitude difference
        // of 0, atan(0 / sin 45°) = 0, so azimuthRad = 3.14159 and no hemisphere correction
        // applies.
        double azimuthRad = 3.14159 - -Math.atan(Math.tan(azimuthLonDiff) / Math.sin(azimuthLat));
        // South of the equator the angle is shifted back by pi; a result below 0 is then wrapped
        // by adding 2 pi before it is converted. Example: latitude -30 on the same longitude ends
        // just under 2 pi, which rounds to 360 degrees.
        if (azimuthLat < 0.0) {
            azimuthRad -= Math.PI;
        }
        // The rounded angle is subtracted from 360. Continuing the examples: 180 gives azimuth
        // 180, and 360 gives azimuth 0.
        azimuth = 360 - (int) Math.round(Math.toDegrees(azimuthRad < 0.0 ? azimuthRad + 2 * Math.PI : azimuthRad));

        // elevation angle of the dish
        double elevationLat = Math.toRadians(MainActivity.latitude);
        double elevationLonDiff = Math.toRadians(satelliteLongitude) - Math.toRadians(MainActivity.longitude);
        double cosLonDiff = Math.cos(elevationLonDiff);
        // With no longitude difference, latitude 45 gives cos 45° = 0.7071, so the numerator is
        // 0.7071 - 0.1512 = 0.5559.
        double numerator = Math.cos(elevationLat) * cosLonDiff - 0.15119999647140503;
        double cosLonDiffSquared = Math.pow(Math.cos(elevationLonDiff), 2.0);
        // Continuing: the denominator is sqrt(1 - 0.5 * 1) = 0.7071, the ratio 0.7862, and atan
        // gives about 38.2 degrees, stored as 38.
        elevation = (int) Math.round(Math.toDegrees(Math.atan(numerator / Math.sqrt(1.0 - Math.pow(Math.cos(elevationLat), 2.0) * cosLonDiffSquared))));
        elevationText.setText(String.format("%s%s°", getString(R.string.elevation), elevation));

        // LNB skew angle
        double skewLonDiff = (MainActivity.longitude - satelliteLongitude) / 57.29578;
        // The longitude difference here is user minus satellite, the reverse order of the
        // elevation section, which sets the sign of the skew.
        double skewLat = Math.toRadians(MainActivity.latitude);
        // Example: user longitude 0, satellite longitude 10, latitude 45 gives sin(-10°) = -0.1736
        // over tan 45° = 1, atan about -9.85 degrees, stored as -10; the same longitude gives 0.
        skew = (int) Math.round(Math.toDegrees(Math.atan(Math.sin(skewLonDiff) / Math.tan(skewLat))));
        skewText.setText(String.format("%s%s°", getString(R.string.LNB_skew), skew));
    }

    /**
     * Receives the satellite chosen in the list opened by the choose-satellite button.
     */
    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aReturnedIntent) {
        super.onActivityResult(aRequestCode, aResultCode, aReturnedIntent);
        // Request code 1 is the one passed to startActivityForResult in onClick; other results and
        // cancelled picks leave the current satellite unchanged.
        if (aRequestCode == 1 && aResultCode == RESULT_OK) {
            try {
                // The result uses different extra keys from the launch extras read in onCreate.
                satelliteName       = aReturnedIntent.getStringExtra("satName");
                satelliteLongitude  = aReturnedIntent.getDoubleExtra("satlongi", 0);
                satelliteLatitude   = aReturnedIntent.getDoubleExtra("satlati", 0);
                satellitePosition   = aReturnedIntent.getStringExtra("satside");
                updateAngles();
                stepsLayout.setVisibility(View.VISIBLE);
            } catch(NullPointerException | IllegalArgumentException | IndexOutOfBoundsException e) {
                // A null returned intent or a bad extra lands here; the error is printed and the
                // screen keeps its previous satellite and angles.
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; each case matches a view given this listener in
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.helpBtnCompass :
                intent = new Intent(getApplicationContext(), HelpMainActivity.class);
                startActivity(intent);
                InterstitialAdManager.getInstance().showInterstitial2();
                break;
            case R.id.chooseSatIDcompass :
                // The satellite list only opens when the GPS provider is enabled and an active
                // network is connected; otherwise a snackbar names the missing one.
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps_enabled) {
                    Snackbar.make(snackbarLayout, getString(R.string.enable_location), Snackbar.LENGTH_SHORT).show();
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        final Intent addSatininet = new Intent(this, MainSatelliteListActivity.class);
                        // Request code 1 ties this launch to the check in onActivityResult.
                        startActivityForResult(addSatininet, 1);
                        AdManager.getInstance().showInterstitial(this);
                    } else {
                        Snackbar.make(snackbarLayout, getString(R.string.internet_conection_error), Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.compassInfo :
                // azimuth is 0 until updateAngles has run, so this test serves as the check that a
                // satellite was chosen.
                if (azimuth != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder (SatelliteCompass.this, R.style.AlertDialogCardStyle);
                    View infoDialogView = getLayoutInflater().inflate(R.layout.info_sat_dailog, null);
                    builder.setView(infoDialogView);
                    TextView okayDoneBtn    =   infoDialogView.findViewById(R.id.okaydoneBTN);
                    TextView satNameText    =   infoDialogView.findViewById(R.id.infosatNameID);
                    TextView azimuthText    =   infoDialogView.findViewById(R.id.infosatAzimuthID);
                    TextView elevationText  =   infoDialogView.findViewById(R.id.infosatElevationID);
                    TextView skewText       =   infoDialogView.findViewById(R.id.infosatskewID);

                    satNameText.setText(satelliteName);
                    azimuthText.setText(String.format("%s°", azimuth));
                    elevationText.setText(String.format("%s°", elevation));
                    skewText.setText(String.format("%s°", skew));

                    infoDialog = builder.create();
                    // Touching outside does not close the dialog; the okay button's listener
                    // receives this activity so it can reach infoDialog.
                    infoDialog.setCanceledOnTouchOutside(false);
                    okayDoneBtn.setOnClickListener(new CompassDismissClickListener(this));

                    infoDialog.show();
                    InterstitialAdManager.getInstance().showInterstitial2();
                } else {
                    Snackbar.make(snackbarLayout, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                }
                break;
            // Step 1 needs no satellite: it resets the indicator to only step 1 highlighted, with
            // both connecting lines white, and shows the compass panel.
            case R.id.step1BTNcom :
                stepOneDoneImage.setVisibility(View.GONE);
                stepTwoDoneImage.setVisibility(View.GONE);
                compassLayout.setVisibility(View.VISIBLE);
                elevationLayout.setVisibility(View.GONE);
                skewLayout.setVisibility(View.GONE);
                stepOneText.setBackgroundResource(R.drawable.circlewithgreen);
                stepOneText.setText(getString(R.string.step_1));
                stepTwoText.setBackgroundResource(R.drawable.circlewithwhite);
                stepTwoText.setText(getString(R.string.step_2));
                stepThreeText.setBackgroundResource(R.drawable.circlewithwhite);
                stepThreeText.setText(getString(R.string.step_3));
                stepOneTwoLine.setBackgroundColor(Color.WHITE);
                stepTwoThreeLine.setBackgroundColor(Color.WHITE);
                break;
            case R.id.step2BTNcom :
                // Steps 2 and 3 require a chosen satellite; they mark the earlier steps done with
                // tick images, green circles and green lines, and show only the elevation or skew
                // panel.
                if (!satelliteName.equals("") && !satelliteName.isEmpty()) {
                    stepOneDoneImage.setVisibility(View.VISIBLE);
                    stepTwoDoneImage.setVisibility(View.GONE);
                    compassLayout.setVisibility(View.GONE);
                    elevationLayout.setVisibility(View.VISIBLE);
                    skewLayout.setVisibility(View.GONE);
                    stepOneText.setBackgroundResource(R.drawable.circlewithgreen);
                    stepOneText.setText("");
                    stepTwoText.setBackgroundResource(R.drawable.circlewithgreen);
                    stepTwoText.setText(getString(R.string.step_2));
                    stepThreeText.setBackgroundResource(R.drawable.circlewithwhite);
                    stepThreeText.setText(getString(R.string.step_3));
                    stepOneTwoLine.setBackgroundColor(Color.GREEN);
                    stepTwoThreeLine.setBackgroundColor(Color.WHITE);
                    InterstitialAdManager.getInstance().showInterstitial2();
                } else {
                    Snackbar.make(snackbarLayout, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.step3BTNcom :
                if (!satelliteName.equals("") && !satelliteName.isEmpty()) {
                    stepOneDoneImage.setVisibility(View.VISIBLE);
                    stepTwoDoneImage.setVisibility(View.VISIBLE);
                    compassLayout.setVisibility(View.GONE);
                    elevationLayout.setVisibility(View.GONE);
                    skewLayout.setVisibility(View.VISIBLE);
                    stepOneText.setBackgroundResource(R.drawable.circlewithgreen);
                    stepOneText.setText("");
                    stepTwoText.setBackgroundResource(R.drawable.circlewithgreen);
                    stepTwoText.setText("");
                    stepThreeText.setBackgroundResource(R.drawable.circlewithgreen);
                    stepThreeText.setText(getString(R.string.finals));
                    stepOneTwoLine.setBackgroundColor(Color.GREEN);
                    stepTwoThreeLine.setBackgroundColor(Color.GREEN);
                    InterstitialAdManager.getInstance().showInterstitial2();
                } else {
                    Snackbar.make(snackbarLayout, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.satComCameraBtN :
                // Without a satellite the camera screen opens with no extras; with one, all four
                // values are passed under the keys onCreate reads.
                if (satelliteName.equals("") || satelliteName.isEmpty()) {
                    intent = new Intent(getApplicationContext(), SatelliteCamera.class);
                    startActivity(intent);
                    InterstitialAdManager.getInstance().showInterstitial2();
                } else {
                    intent = new Intent(this, SatelliteCamera.class);
                    intent.putExtra("pSatelliteName", satelliteName);
                    intent.putExtra("pSatelliteLongi", satelliteLongitude);
                    intent.putExtra("pSatelliteLati", satelliteLatitude);
                    intent.putExtra("pSatellitePosition", satellitePosition);
                    startActivity(intent);
                    InterstitialAdManager.getInstance().showInterstitial2();
                }
                break;
            case R.id.satComMapBtN :
                // Same pattern as the camera button, for the map screen.
                if (satelliteName.equals("") || satelliteName.isEmpty()) {
                    intent = new Intent(getApplicationContext(), SatelliteMap.class);
                    startActivity(intent);
                    InterstitialAdManager.getInstance().showInterstitial2();
                } else {
                    intent = new Intent(this, SatelliteMap.class);
                    intent.putExtra("pSatelliteName", satelliteName);
                    intent.putExtra("pSatelliteLongi", satelliteLongitude);
                    intent.putExtra("pSatelliteLati", satelliteLatitude);
                    intent.putExtra("pSatellitePosition", satellitePosition);
                    startActivity(intent);
                    InterstitialAdManager.getInstance().showInterstitial2();
                }
                break;
        }
    }

    /**
     * Runs for each orientation event while registered in onResume; nothing is updated unless the
     * compass panel is visible, so steps 2 and 3 ignore heading changes.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (compassLayout.getVisibility() == View.VISIBLE) {
            try {
                // get the angle around the z-axis rotated
                float degrees, degree;
                // The guided branch runs once the label no longer shows the choose-satellite text,
                // which updateAngles replaces with the satellite name.
                if (!chooseSatelliteText.getText().equals(getString(R.string.choose_satellite_camera))) {
                    degrees = Double.valueOf(azimuth).floatValue();
                    // For the orientation sensor values[0] is the heading in degrees, rounded
                    // here; degrees holds the target azimuth.
                    degree  = Math.round(sensorEvent.values[0]);
                    guideText.setTextColor(Color.WHITE);
                    guideText.setText(R.string.move_the_arrow_in_the_direction_of_the_satellite);
                    blinkingSatImage.setVisibility(View.VISIBLE);
                    // A coarse message first: heading above the target asks to turn left by the
                    // difference, otherwise right. Example: target 180, heading 200 reads 20°
                    // left.
                    if (degree > degrees) {
                        guideText.setText(getString(R.string.move_arrow) + ((int) degree - (int) degrees) + "° " + getString(R.string.left));
                    }
                    // When the two whole angles are within 10 of each other, the ladder below
                    // overwrites that message. Example: target 180, heading 185 matches degree - 5
                    // and shows slowly move 05° left.
                    if (!(degree > degrees)) {
                        guideText.setText(getString(R.string.move_arrow) + ((int) degrees - (int) degree) + "° " + getString(R.string.right));
                    }

//////////////////////////////////////exact 10 degree-animatin/////////////////////////////////////////
                    if (((int) degrees) == (((int) (degree)) - 10)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 10° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 9)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 09° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 8)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 08° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 7)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 07° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 6)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 06° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 5)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 05° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 4)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 04° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 3)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 03° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 2)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 02° " + getString(R.string.left));
                    } else if (((int) degrees) == (((int) (degree)) - 1)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.close_enough) + " 1° " + getString(R.string.left));
                    } else if (((int) degrees) == ((int) (degree))) {
                        // Equal whole angles turn the text green and trigger a 50 ms vibration;
                        // this repeats on each event while the heading stays on target.
                        guideText.setTextColor(Color.GREEN);
                        guideText.setText(getString(R.string.perfect));
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 50 milliseconds
                        if (v.hasVibrator()) {
                            // VibrationEffect exists only from API 26, so older devices use the
                            // plain duration call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                //deprecated in API 26
                                v.vibrate(50);
                            }
                        } else {
                            Log.v("Can Vibrate", "NO");
                        }
                    } else if (((int) degrees) == (((int) (degree)) + 1)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.close_enough) + " 1° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 2)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 2° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 3)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 3° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 4)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 4° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 5)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 5° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 6)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 6° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 7)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 7° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 8)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 8° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 9)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 9° " + getString(R.string.right));
                    } else if (((int) degrees) == (((int) (degree)) + 10)) {
                        guideText.setTextColor(Color.WHITE);
                        guideText.setText(getString(R.string.slowly_move) + " 10° " + getString(R.string.right));
                    }

//                    rotating the arrow
                    float arrow_rotation = -degree;
                    // The satellite marker turns from the target-minus-heading offset to minus the
                    // heading over 210 ms around a pivot slightly off centre; without fillAfter it
                    // returns to its layout angle when the animation ends.
                    RotateAnimation ra1 = new RotateAnimation((degrees - degree), arrow_rotation, Animation.RELATIVE_TO_SELF,
                            0.51f, Animation.RELATIVE_TO_SELF, 0.51f);
                    LinearInterpolator lin = new LinearInterpolator();
                    ra1.setInterpolator(lin);
                    ra1.setDuration(210);
                    blinkingSatImage.startAnimation(ra1);

//                    rotating the Main dial
                    float dial_rotate = -degree;
                    // create a rotation animation (reverse turn degree degrees)
                    RotateAnimation ra = new RotateAnimation(currentRotation, dial_rotate, Animation.RELATIVE_TO_SELF, 0.50f, Animation.RELATIVE_TO_SELF, 0.50f);
                    // how long the animation will take place
                    ra.setDuration(210);
                    // set the animation after the end of the reservation status
                    ra.setFillAfter(true);
                    // Start the animation
                    mainCompassDial.startAnimation(ra);
                    // Stored so the next event's dial animation starts from this angle. Example:
                    // heading 90 turns the dial to -90, and the next event starts from -90.
                    currentRotation = dial_rotate;
                } else {
                    // With no satellite chosen, only the dial follows the heading; the guide text
                    // turns red and the marker is hidden.
                    degree  = Math.round(sensorEvent.values[0]);
                    guideText.setTextColor(Color.RED);
                    guideText.setText(getString(R.string.no_satellite_selected));
                    float dial_rotate = -degree;
                    // create a rotation animation (reverse turn degree degrees)
                    RotateAnimation rotate_dial = new RotateAnimation(currentRotation, dial_rotate, Animation.RELATIVE_TO_SELF,
                            0.50f, Animation.RELATIVE_TO_SELF, 0.50f);
                    // how long the animation will take place
                    rotate_dial.setDuration(210);
                    // set the animation after the end of the reservation status
                    rotate_dial.setFillAfter(true);
                    // Start the animation
                    mainCompassDial.startAnimation(rotate_dial);
                    currentRotation = dial_rotate;
                    blinkingSatImage.setVisibility(View.INVISIBLE);
                }
            } catch (NullPointerException ex) { ex.printStackTrace(); }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling closes the screen.
        finish();
    }

    /**
     * Accuracy changes are ignored; only heading values are read.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Registers on every resume because onPause unregisters, so sensor events only arrive while
     * the screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The check looks for a magnetic field sensor, but the listener is registered for the
        // orientation sensor at the game rate; without a magnetic sensor a snackbar is shown
        // instead.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        } else {
            Snackbar.make(snackbarLayout, getString(R.string.no_sensor_device), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes this listener from all sensors it was registered for, stopping the updates that
        // onSensorChanged handles.
        sensorManager.unregisterListener(this);
    }

}
