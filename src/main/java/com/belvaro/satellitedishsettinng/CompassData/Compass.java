/*
 * Shows a live compass: each heading from the orientation sensor is rounded to whole degrees,
 * written out with its eight-point direction, and used to turn the dial image the opposite way so
 * the dial's north stays put. onCreate finds the views and the SensorManager. onResume registers
 * this activity as the listener and onPause removes it, so readings only arrive while the screen
 * is in front. currentAzimuth carries the last dial angle from one reading to the next, so each
 * animation starts where the previous one ended.
 */
package com.belvaro.satellitedishsettinng.CompassData;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.compass.glide.BackgroundTarget;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class Compass extends AppCompatActivity implements SensorEventListener {

    //widget
    public ImageView compassImage;
    public TextView directionText;
    /**
     * Dial rotation in degrees after the last animation. It holds the negated rounded heading, so
     * it runs from 0 down to -360 rather than matching the heading itself.
     */
    public float currentAzimuth = 0f;

    public SensorManager sensorManager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        LinearLayout banner = findViewById(R.id.compassNativebanner);
        AdManager.getInstance().loadBanner1(this, banner);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        ConstraintLayout main = findViewById(R.id.compassmainlayout);
        Glide.with(this).load(R.drawable.bg).into(new BackgroundTarget(this, main));


        //widget init
        compassImage = (ImageView) findViewById(R.id.compass_image);
        Glide.with(this).load(R.drawable.compassa).into(compassImage);
        directionText = (TextView) findViewById(R.id.CMPinfoTXT);

        //sensorService
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the heading from the orientation sensor. Math.round returns an int that
        // widens back to float, so a reading of 45.4 becomes 45.0 and is shown as "45.0° NE".
        float azimuth = Math.round(event.values[0]);

        // Eight 45-degree sectors centred on the compass points. North covers both ends of the
        // circle, 338 to 360 and 0 to 23, so a reading that rounds up to 360 also shows N.
        if ((azimuth >= 0 && azimuth <= 23) || azimuth >= 338) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s N", azimuth, (char) 0x00B0));
        } else if (azimuth > 23 && azimuth <= 68) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s NE", azimuth, (char) 0x00B0));
        } else if (azimuth > 68 && azimuth <= 113) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s E", azimuth, (char) 0x00B0));
        } else if (azimuth > 113 && azimuth <= 158) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s SE", azimuth, (char) 0x00B0));
        } else if (azimuth > 158 && azimuth <= 203) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s S", azimuth, (char) 0x00B0));
        } else if (azimuth > 203 && azimuth <= 248) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s SW", azimuth, (char) 0x00B0));
        } else if (azimuth > 248 && azimuth <= 293) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s W", azimuth, (char) 0x00B0));
        } else if (azimuth > 293 && azimuth < 338) {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s NW", azimuth, (char) 0x00B0));
        } else {
            directionText.setTextColor(Color.WHITE);
            directionText.setText(String.format("%s%s", azimuth, (char) 0x00B0));
        }

        // The dial turns against the heading: facing 90 (east) rotates the image by -90, so its
        // north mark points back toward real north.
        float multiplier = -1;
        float finalAzimuth = multiplier * azimuth;

        // Animates from the previous angle to the new one about the image centre (0.5 of its own
        // width and height). setFillAfter keeps the image at the end angle instead of snapping
        // back when the 210 ms run ends.
        RotateAnimation rotateAnimation = new RotateAnimation(currentAzimuth, finalAzimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(210);

        compassImage.startAnimation(rotateAnimation);
        // Saved so that the next reading's animation starts from where this one left the dial.
        currentAzimuth = finalAzimuth;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor callbacks while the screen is hidden; onResume registers the listener
        // again.
        sensorManager.unregisterListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers frequent updates, and each one starts a new 210 ms animation
        // from the last saved angle.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }
}
