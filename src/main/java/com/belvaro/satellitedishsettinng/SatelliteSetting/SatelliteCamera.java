/*
 * Camera screen for pointing a dish at a chosen satellite. The satellite's name and longitude
 * arrive as intent extras at creation, or as the result of the satellite list (request code 1).
 * From them, and from the observer position in MainActivity's static latitude and longitude, the
 * screen computes a target azimuth, elevation and skew. Each accelerometer or magnetometer event
 * gives the phone's heading and upward tilt. Arrows then point toward the target, and inside a 3°
 * band a green circle shows and the phone vibrates. The back camera opens in onResume or after the
 * permission is granted, and is released in onPause.
 */
package com.belvaro.satellitedishsettinng.SatelliteSetting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.interstitial.AdManager2;
import app.sysato.CameraDismissClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.List;
import java.util.Objects;

public class SatelliteCamera extends AppCompatActivity implements View.OnClickListener, SensorEventListener {
    public ConstraintLayout rootLayout;
    public String satelliteName;
    public TextView satelliteNameText;
    /**
     * A target azimuth of 0 counts as "no satellite chosen": the info button refuses to open, and
     * guidance is hidden unless both azimuth and elevation are nonzero.
     */
    public int targetAzimuth;
    public int targetElevation;
    public int targetSkew;
    public double satelliteLongitude, satelliteLatitude;
    public String satellitePosition;
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    /**
     * Set only when surfaceChanged actually starts a preview; onPause checks it before calling
     * stopPreview.
     */
    public boolean previewRunning;
    public SensorManager sensorManager;
    /**
     * Latest raw readings. Both are nulled after each orientation update, so a new update waits
     * until both sensors have reported again.
     */
    public float[] accelerometerValues=new float[3];
    public float[] magnetometerValues=new float[3];
    public final float[] orientationAngles = new float[3];
    /**
     * Last computed heading and pitch in degrees. They are redisplayed on every event, even when
     * only one sensor has reported.
     */
    public float azimuthDegrees, pitchDegrees;
    public TextView azimuthValue, elevationValue, azimuthText, elevationText;
    /**
     * Guards openCamera against opening twice; onPause clears it so the next onResume opens the
     * camera again.
     */
    public boolean cameraOpened=false;
    public ImageView upArrow, downArrow,leftArrow, rightArrow,centerBlackCircle,centerGreenCircle;
    public TextView perfectMsgText;
    public AlertDialog infoDialog;

    /**
     * Starts with no name and zero angles, which the click and sensor code treat as no satellite
     * chosen.
     */
    public SatelliteCamera() {
        this.satelliteName = "";
        this.targetAzimuth = 0;
        this.targetElevation = 0;
        this.targetSkew = 0;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_camera);
        // Keeps the display on while the user aims the phone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FrameLayout bannerContainer = findViewById(R.id.cammerabanner);
        AdManager.getInstance().populateNativeAd(getApplicationContext(), bannerContainer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        sensorManager =(SensorManager) getSystemService(SENSOR_SERVICE);
        SurfaceView surfaceView = findViewById(R.id.camera_preview);
        surfaceHolder = surfaceView.getHolder();
        // The surface callbacks attach the camera to this holder and start the preview once the
        // surface has a size.
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        TextView compassButton = findViewById(R.id.satCameraCompassBtN);
        compassButton.setOnClickListener(this);
        TextView mapButton = findViewById(R.id.satCameraMapBtN);
        mapButton.setOnClickListener(this);
        TextView cameraButton = findViewById(R.id.satCameraCameraBtN);
        cameraButton.setOnClickListener(this);
        satelliteNameText = findViewById(R.id.chooseSatIDcam);
        satelliteNameText.setOnClickListener(this);
        azimuthValue=findViewById(R.id.AziCamID);
        elevationValue=findViewById(R.id.EleCamID);
        rootLayout=(ConstraintLayout)findViewById(R.id.camera_preview_layout);
        azimuthText=findViewById(R.id.cameraSSazimuth);
        elevationText=findViewById(R.id.cameraSSelevation);
        upArrow=findViewById(R.id.upArrowID);
        downArrow=findViewById(R.id.buttomArrowID);
        leftArrow=findViewById(R.id.leftArrowID);
        rightArrow=findViewById(R.id.rightArrowID);
        centerBlackCircle=findViewById(R.id.centerCirlceBlack);
        centerGreenCircle=findViewById(R.id.centerCirlceGreeen);
        perfectMsgText=findViewById(R.id.centerPerfectMsg);
        ConstraintLayout infoButton = findViewById(R.id.cameraInfo);
        infoButton.setOnClickListener(this);
        ConstraintLayout helpButton = findViewById(R.id.cameraHelp);
        helpButton.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // Without extras the target angles stay 0 and all guidance stays hidden until a satellite
        // is picked.
        if (extras != null) {
            this.satelliteName = extras.getString("pSatelliteName");
            this.satelliteLongitude = extras.getDouble("pSatelliteLongi");
            this.satelliteLatitude = extras.getDouble("pSatelliteLati");
            this.satellitePosition = extras.getString("pSatellitePosition");
            updateSatelliteAngles();
        }
    }
    @Override
    public void onPause() {
        // Stops the preview before releasing the camera, and clears the flag and field so the next
        // onResume opens a fresh camera.
        cameraOpened=false;
        if(previewRunning)
        {
            camera.stopPreview();
        }
        // Unregisters both sensor listeners added in onResume, so no sensor events arrive while
        // the activity is paused.
        sensorManager.unregisterListener(this);
        if(camera!=null){
            camera.release();
            camera = null;
        }
        previewRunning = false;
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // This class implements the onSensorChanged()
        // as the callback for sensor changes
        this.sensorManager.registerListener(this,
                this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        // Both sensor types are registered, so onSensorChanged receives both readings it needs for
        // a rotation matrix.
        this.sensorManager.registerListener(this,
                this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
        // With permission already granted the camera opens now, and the surface callbacks attach
        // it. Otherwise a request with code 2 goes out, and onRequestPermissionsResult handles the
        // answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED){
            camera = openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            Log.i("View", "user has the permission already!");
        }else{
            Log.i("View", "user do not have this permission!");
            boolean should = false;
            // From API 23 the activity's own rationale check is used, otherwise ActivityCompat's.
            // Both branches below make the same request and differ only in the log line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                should = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            }else {
                should = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            }
            // After an earlier denial the system dialog is shown again; its answer opens the camera.
            if(should){
                Log.i("View", "we should explain why we need this permission!");
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},2);
            }else{
                Log.i("View", "==request the permission==");
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},2);
            }
        }
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 is the satellite-list launch from chooseSatIDcam, and -1 is RESULT_OK. A null
        // intent makes requireNonNull throw; the exception is caught and printed, and the previous
        // satellite stays. Missing longitude or latitude extras default to 0.0.
        if (requestCode == 1 && resultCode == -1) {
            try {
                final Intent resultIntent = Objects.requireNonNull(intent);
                this.satelliteName =resultIntent.getStringExtra("satName");
                this.satelliteLongitude  = intent.getDoubleExtra("satlongi", 0.0);
                this.satelliteLatitude  = intent.getDoubleExtra("satlati", 0.0);
                this.satellitePosition   =intent.getStringExtra("satside");
                updateSatelliteAngles();
            }
            catch (NullPointerException | IllegalArgumentException | IndexOutOfBoundsException exception) {
                exception.printStackTrace();
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View v) {
        // Cases that end in break fall through to the second interstitial at the bottom. Cases
        // that return skip it: all snackbar errors, and the satellite chooser, which shows the
        // first interstitial instead.
        switch (v.getId()) {
            case R.id.cameraInfo:
                // Zero azimuth means no satellite is chosen yet, so a snackbar is shown instead of
                // the dialog.
                if (this.targetAzimuth != 0) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogCardStyle);
                    final View dialogView = getLayoutInflater().inflate(R.layout.info_sat_dailog, null);
                    alertDialogBuilder.setView(dialogView);
                    final TextView okey = (TextView)dialogView.findViewById(R.id.okaydoneBTN);
                    final TextView satname= (TextView)dialogView.findViewById(R.id.infosatNameID);
                    final TextView satAzi= (TextView)dialogView.findViewById(R.id.infosatAzimuthID);
                    final TextView satElevaton= (TextView)dialogView.findViewById(R.id.infosatElevationID);
                    final TextView satSkew= (TextView)dialogView.findViewById(R.id.infosatskewID);
                    satname.setText(satelliteName);
                    satAzi.setText(String.format("%s\u00b0", targetAzimuth));
                    satElevaton.setText(String.format("%s\u00b0", targetElevation));
                    satSkew.setText(String.format("%s\u00b0", targetSkew));
                    this.infoDialog = alertDialogBuilder.create();
                    this.infoDialog.setCanceledOnTouchOutside(false);
                    // The dialog is kept in infoDialog and the OK listener is handed this
                    // activity; the dialog cannot be closed by tapping outside it.
                    okey.setOnClickListener(new CameraDismissClickListener((SatelliteCamera) this));
                    infoDialog.show();
                }else{
                    Snackbar.make(rootLayout, getString(R.string.first_select_satellite), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.cameraHelp:
                this.startActivity(new Intent(getApplicationContext(), (Class)HelpMainActivity.class));
                break;
            case R.id.chooseSatIDcam:
            {
                // Choosing a satellite needs the GPS provider enabled and then a connected active
                // network. The list's answer returns through onActivityResult with request code 1.
                final LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Snackbar.make(rootLayout, getString(R.string.enable_location), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                final ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
                final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    startActivityForResult(new Intent(this, (Class)MainSatelliteListActivity.class),1);
                    AdManager.getInstance().showInterstitial1(this);
                    return;
                }
                Snackbar.make(rootLayout, getString(R.string.internet_conection_error), Snackbar.LENGTH_SHORT).show();
                return;
            }
            case R.id.satCameraMapBtN:
                final Intent map;
                // Both branches open the map. Satellite extras go along only when a name is set,
                // and this activity then finishes.
                if (this.satelliteName.equals("") || this.satelliteName.isEmpty()) {
                    map = new Intent(this, (Class)SatelliteMap.class);
                }
                else {
                    map = new Intent(this, (Class)SatelliteMap.class);
                    map.putExtra("pSatelliteName", this.satelliteName);
                    map.putExtra("pSatelliteLongi", this.satelliteLongitude);
                    map.putExtra("pSatelliteLati", this.satelliteLatitude);
                    map.putExtra("pSatellitePosition", this.satellitePosition);
                }
                this.startActivity(map);
                this.finish();
                break;
            case R.id.satCameraCompassBtN:
                // Needs a compass sensor feature. With a named satellite the compass screen
                // receives its extras; otherwise it opens bare. Either way this activity finishes.
                if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))
                {
                    if (!this.satelliteName.equals("")) {
                        if (!this.satelliteName.isEmpty()) {
                            final Intent compass = new Intent(this, (Class)SatelliteCompass.class);
                            compass.putExtra("pSatelliteName", this.satelliteName);
                            compass.putExtra("pSatelliteLongi", this.satelliteLongitude);
                            compass.putExtra("pSatelliteLati", this.satelliteLatitude);
                            compass.putExtra("pSatellitePosition", this.satellitePosition);
                            this.startActivity(compass);
                            this.finish();
                            break;
                        }
                    }
                    final Intent compass = new Intent(this, (Class)SatelliteCompass.class);
                    this.startActivity(compass);
                    this.finish();
                    break;
                }
                Snackbar.make(rootLayout, getString(R.string.no_sensor_device), Snackbar.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
        AdManager2.getInstance().showInterstitial2();
    }
    /**
     * Uses the observer position in MainActivity's static latitude and longitude, and 57.29578
     * degrees per radian. Worked case: observer at latitude 45°, longitude 0°, satellite at
     * longitude 0°. The atan term is 0 and angle = 3.14159, which is 180°, so the azimuth is 360 −
     * 180 = 180. The elevation is atan((0.7071 − 0.1512) / 0.7071) ≈ 38.2°, which rounds to 38.
     * The skew is atan(0 / 1) = 0.
     */
    public final void updateSatelliteAngles() {
        this.satelliteNameText.setText(this.satelliteName);
        // Longitude difference in radians over the sine of latitude. Satellite 10° east at
        // latitude 45°: tan 10° / sin 45° = 0.1763 / 0.7071 ≈ 0.249, and atan gives ≈ 14°. Adding
        // π makes 194°, so the target is 360 − 194 = 166.
        double angle = Math.atan(Math.tan((this.satelliteLongitude - MainActivity.longitude) / 57.29578) / Math.sin(MainActivity.latitude / 57.29578));
        angle = 3.14159 + angle;
        // For negative latitudes the angle is shifted back by π, and a negative result is wrapped
        // by 2π into 0..2π before rounding to degrees.
        if (MainActivity.latitude < 0.0) {
            angle -= 3.141592653589793;
        }
        if (angle < 0.0) {
            angle += 6.283185307179586;
        }
        int azimuth = (int)Math.round(Math.toDegrees(angle));
        this.targetAzimuth=360-azimuth;
        String strazimuth = String.format("%s°", this.targetAzimuth);
        azimuthText.setText(strazimuth);
        double angle2 = Math.toRadians(MainActivity.latitude);
        double a = Math.toRadians(this.satelliteLongitude) - Math.toRadians(MainActivity.longitude);
        // Numerator and denominator of the tangent of the elevation, from the cosines of latitude
        // and longitude difference. With the observer on the equator at the satellite's longitude
        // the denominator is 0 or nearly so, the ratio is huge or infinite, and atan gives about
        // 90°.
        double nominatortanElevation = ((Math.cos(a) * Math.cos(angle2)) - 0.1512f);
        double denominatortanElevation = Math.sqrt(1.0 - (Math.pow(Math.cos(a), 2.0) * Math.pow(Math.cos(angle2), 2.0)));
        double anglee = Math.atan(nominatortanElevation / denominatortanElevation);
        this.targetElevation = (int)Math.round(Math.toDegrees(anglee));
        String strElevation = String.format("%s°", this.targetElevation);
        elevationText.setText(strElevation);
        // The skew uses observer minus satellite longitude in radians over the tangent of
        // latitude. It is only shown in the info dialog.
        double Skew = ((MainActivity.longitude - this.satelliteLongitude) / 57.29578);
        double angleSkew = Math.toRadians(MainActivity.latitude);
        double skew=Math.atan(Math.sin(Skew) / Math.tan(angleSkew));
        this.targetSkew = (int)Math.round(Math.toDegrees(skew));
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                // The values are cloned, so the stored copy is independent of the event's array.
                magnetometerValues = event.values.clone();
                break;
            case Sensor.TYPE_ACCELEROMETER:
                accelerometerValues = event.values.clone();
                break;
        }
        // Both arrays start as zero-filled and are nulled after each use. So a rotation matrix is
        // built on the first event, and after that only once both sensors have delivered new
        // values.
        if (magnetometerValues != null && accelerometerValues != null) {
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrix(rotationMatrix, new float[9],
                accelerometerValues, magnetometerValues);
            float[] remappedR = new float[9];
            // Remapping X to X and Y to Z gives heading and pitch for a phone held upright, with
            // the camera looking ahead.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X,
                    SensorManager.AXIS_Z, remappedR);
        SensorManager.getOrientation(remappedR, orientationAngles);
        // getOrientation returns radians. Azimuth lies in −180..180 and pitch in −90..90 once
        // converted.
        azimuthDegrees = (orientationAngles[0] * 57.295780f);
        pitchDegrees = (orientationAngles[1] * 57.295780f);
        magnetometerValues = null;
        accelerometerValues = null;
        }
        // Maps the heading to 0..359 with truncation; for example −30.7 becomes 360 − 30 = 330.
        int Azimuth= azimuthDegrees<0? 360-(int)(azimuthDegrees * -1.0f): (int)azimuthDegrees ;
        String strAzimuth=String.format("%s°", Azimuth);
        azimuthValue.setText(strAzimuth);
        // After the remap, tilting the camera upward gives negative pitch, so elevation is the
        // negated pitch truncated; for example −38.6 gives 38. Pitch above 0 (camera below the
        // horizon) is shown as 0°.
        int elevation=pitchDegrees<=0?(int)(pitchDegrees*-1):0;
        String strElevation=String.format("%s°", elevation);
        if (pitchDegrees > 0.0f) {
            strElevation = "0°";
            elevation=0;
        }
        else if (elevation > 0 && elevation < 10) {
            elevation+=0;
            strElevation=String.format("%s°", elevation);
        }
        else {
            strElevation=String.format("%s°", elevation);
        }
        elevationValue.setText(strElevation);

        // Guidance runs only when both targets are nonzero; otherwise every arrow, circle and
        // message is hidden.
        if(targetAzimuth!=0 && targetElevation!=0){
            // A 3° dead band on each side: too high shows the down arrow, too low shows the up
            // arrow.
            if(elevation>targetElevation+3){
                upArrow.setVisibility(View.INVISIBLE);
                downArrow.setVisibility(View.VISIBLE);
            }
            else if(elevation<targetElevation-3){
                upArrow.setVisibility(View.VISIBLE);
                downArrow.setVisibility(View.INVISIBLE);
            }else{
                upArrow.setVisibility(View.INVISIBLE);
                downArrow.setVisibility(View.INVISIBLE);
            }
            // The heading is taken on the side of north nearer the target, so 359 is 3 short of 2.
            if (Azimuth - targetAzimuth > 180) {
                Azimuth -= 360;
            } else if (targetAzimuth - Azimuth > 180) {
                Azimuth += 360;
            }
            // A heading above the target shows the left arrow and one below shows the right arrow.
            // For example, heading 190 against target 180 shows left.
            if(Azimuth>targetAzimuth+3){
                rightArrow.setVisibility(View.INVISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
            }
            else if(Azimuth<targetAzimuth-3){
                rightArrow.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.INVISIBLE);
            }else{
                rightArrow.setVisibility(View.INVISIBLE);
                leftArrow.setVisibility(View.INVISIBLE);
            }
            // Green shows inside the arrows' ±3° dead band on both axes. With target (180, 38),
            // (181, 39) and (181, 37) match, (184, 38) does not.
            if( Azimuth==targetAzimuth+3 && elevation==targetElevation+3 ||
                    Azimuth==targetAzimuth-3 && elevation==targetElevation-3 ||
                    Azimuth==targetAzimuth+2 && elevation==targetElevation+2 ||
                    Azimuth==targetAzimuth-2 && elevation==targetElevation-2 ||
                    Azimuth==targetAzimuth+1 && elevation==targetElevation+1 ||
                    Azimuth==targetAzimuth-1 && elevation==targetElevation-1 ||
                    Math.abs(Azimuth - targetAzimuth) <= 3 && Math.abs(elevation - targetElevation) <= 3 ||
                    Azimuth==targetAzimuth && elevation==targetElevation ) {
                centerBlackCircle.setVisibility(View.INVISIBLE);
                centerGreenCircle.setVisibility(View.VISIBLE);
                // Vibrates 50 ms on every sensor event while inside the band, so the buzz repeats
                // at the sensor rate until the phone leaves it. From API 26 a one-shot
                // VibrationEffect is used.
                Vibrator vi = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vi.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vi.vibrate(50);
                }
                perfectMsgText.setVisibility(View.VISIBLE);
                perfectMsgText.setTextColor(Color.GREEN);
            }else {
                centerBlackCircle.setVisibility(View.VISIBLE);
                centerGreenCircle.setVisibility(View.INVISIBLE);
                perfectMsgText.setVisibility(View.INVISIBLE);
            }
        }else{
            upArrow.setVisibility(View.INVISIBLE);
            downArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.INVISIBLE);
            leftArrow.setVisibility(View.INVISIBLE);
            centerBlackCircle.setVisibility(View.INVISIBLE);
            centerGreenCircle.setVisibility(View.INVISIBLE);
            perfectMsgText.setVisibility(View.INVISIBLE);
        }


    }
    /**
     * surfaceCreated binds the camera to the holder in portrait orientation, and surfaceChanged
     * chooses a preview size and starts the preview. surfaceDestroyed does nothing, because
     * release happens in onPause.
     */
    public SurfaceHolder.Callback surfaceCallback=new SurfaceHolder.Callback(){
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
            // No camera yet (permission pending, or the open failed), so there is nothing to
            // configure.
            if (camera == null) return;
            final Camera.Parameters parameters = camera.getParameters();
            // Sets the rotation recorded for captured pictures, separate from the display
            // orientation set in surfaceCreated.
            parameters.setRotation(90);
            Camera.Size optionalSize=null;
            List<Camera.Size> sizesList = parameters.getSupportedPreviewSizes();
            // Picks the largest-area supported size that fits within both surface dimensions. For
            // a 1080×1920 surface offering 1920×1080, 1280×720 and 640×480, only 640×480 has width
            // ≤ 1080, so it is chosen.
            for(Camera.Size size : sizesList){
                if(size.width <=width && size.height <=height)
                {
                    if(optionalSize== null  || ((size.width)*(size.height)> (optionalSize.width)*(optionalSize.height)))
                    {
                        optionalSize= size ;
                    }
                }
            }
            // If no size fits, the preview never starts and previewRunning stays false.
            if(optionalSize != null) {
                parameters.setPreviewSize(optionalSize.width, optionalSize.height);
                camera.setParameters(parameters);
                camera.startPreview();
                previewRunning = true;
            }
        }
        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
            try
            {
                // Rotates the preview 90° for portrait. A null camera throws inside the try and is
                // only logged.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceHolder);
            }
            catch (Throwable t)
            {
                Log.e("Satellite Camera", "Exception in setPreviewDisplay()", t);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        String message;
        // Code 2 matches the camera request made in onResume; other codes are ignored.
        if (requestCode == 2) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                camera = openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                // The surface usually exists by now and its callbacks do not come again.
                View preview = findViewById(R.id.camera_preview);
                // The callbacks are invoked by hand with the preview view's current size, so the
                // new camera is attached and the preview starts.
                surfaceCallback.surfaceCreated(surfaceHolder);
                surfaceCallback.surfaceChanged(surfaceHolder, 0, preview.getWidth(), preview.getHeight());
               message = "user granted the permission!";
            } else {
                message = "user denied the permission!";
            }
            Log.i("View", message);
        }
    }
    /**
     * Returns the stored camera when the flag is already set; that is null if an earlier open
     * failed. Otherwise the flag is set before opening, and on failure the error is logged and
     * null is returned.
     */
    public Camera openCamera(int id){
        Camera camera=null;
        if(cameraOpened){
            camera=this.camera;
            return camera;
        }

        cameraOpened=true;
        Log.d("View","getCamIns");
        try{
            camera=Camera.open(id);
        }catch(Exception e) {
            e.printStackTrace();
            Log.e("View","Camera is not available");
        }
        return camera;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
