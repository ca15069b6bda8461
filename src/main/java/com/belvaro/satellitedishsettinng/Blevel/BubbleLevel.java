/*
 * Shows a two-axis bubble level: an activity hosts a custom view that listens to the accelerometer
 * and draws a round dial plus a horizontal and a vertical bar, each with a bubble placed from the
 * tilt. Sensor callbacks only store raw readings that have been corrected for display rotation.
 * Each draw subtracts the saved tare, smooths the values and converts them to displayed degrees.
 * It then pushes two text labels back through the activity and invalidates itself, so drawing
 * repeats for as long as the view is shown. The activity registers the view with the sensor in
 * onResume and unregisters it in onPause, and tare offsets persist in shared preferences.
 */
package com.belvaro.satellitedishsettinng.Blevel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.level.listeners.BubbleResetListener;
import app.level.listeners.BubbleSetListener;
import app.level.listeners.CalibrateDialogFragment;
import app.level.listeners.CalibrateListener;

import com.bumptech.glide.Glide;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.Objects;

public class BubbleLevel extends AppCompatActivity {

    // Members for sensor processing
    public float xSensitivity = 17;
    public float ySensitivity = 17;

    /**
     * xSensitivity/ySensitivity are pixels per smoothed unit for the dial bubble, and
     * xRange/yRange are pixels per smoothed unit for the two bar bubbles. The BubbleView
     * constructor multiplies all four in place by the dial-to-330 ratio, so they hold pixel values
     * once the view exists.
     */
    public float xRange = 20;
    public float yRange = 20;

    // Scale applied to the smoothed accelerometer readings
    public float tiltScale = 6.164f;

    public SensorManager sensorManager;
    public BubbleView bubbleView;

    /**
     * Toggled inside onDraw from the rounded degree values; the constructor resets it to false.
     */
    public boolean levelCentered;

    /**
     * Scratch flags for onDraw's tilted branch: each frame clears all four, then sets exactly one
     * per array to pick which margin bitmap is drawn on each bar.
     */
    public boolean xEdgeFlags[] = new boolean[4];
    public boolean yEdgeFlags[] = new boolean[4];

    /**
     * Stays null when no window manager is available, and then onSensorChanged stores zeros
     * instead of real readings.
     */
    public Display display = null;




    /**
     * Its set and reset listeners are given this activity, so they can act on the activity's
     * bubbleView.
     */
    public CalibrateDialogFragment levelFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).hide();

        setContentView(R.layout.activity_bubble);


        // Get a reference to the system sensor manager
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);


        // Load preferences
        getPreferences(MODE_PRIVATE);

        levelFragment = new CalibrateDialogFragment();
        levelFragment.setArguments(new Bundle());
        levelFragment.setListener=new BubbleSetListener(this);
        levelFragment.resetListener=new BubbleResetListener(this);


        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }
        // Built after sensorManager is assigned, because the constructor reads it to find the
        // accelerometer; with no accelerometer, onResume registers nothing and the readings stay
        // at zero.
        bubbleView = new BubbleView(this);

        BitmapFactory.Options optionsBG = new BitmapFactory.Options();
        optionsBG.inDither = true;
        optionsBG.inPreferredConfig = Bitmap.Config.RGB_565;


        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);


        // Inflates the layout a second time and makes it the content view, replacing the one set
        // above, so the bubble view lives in this copy's bubble_container.
        RelativeLayout r1 = (RelativeLayout) this.getLayoutInflater().inflate(R.layout.activity_bubble, null, false);
        LinearLayout layoutb = r1.findViewById(R.id.bubble_container);
        layoutb.addView(bubbleView);
        layoutb.setGravity(Gravity.CENTER);
        this.setContentView(r1);

        ImageView calib=findViewById(R.id.show_calibrate);


        Glide.with(this).load(R.drawable.calibrate1).into(calib);

        // Taps on the calibrate image are handled by CalibrateListener, which receives this
        // activity.
        calib.setOnClickListener(new CalibrateListener(this));



    }


    /**
     * Handles the tare menu items.
     *
     * @param item the menu item object
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 tares to the current raw reading, so the present position then reads as level.
        // Item 2 clears the tare. Both persist immediately. Item 3 is consumed without action, and
        // any other id returns false so the framework keeps handling it.
        switch (item.getItemId()) {
            case 1:
                (bubbleView).tareX  = (bubbleView).rawX;
                (bubbleView).tareY  = (bubbleView).rawY;
                (bubbleView).saveTare();
                break;
            case 2:
                (bubbleView).tareX = 0;
                (bubbleView).tareY = 0;
                (bubbleView).saveTare();
                break;
            case 3:
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops sensor callbacks while paused; onResume registers again, so the two
        // must stay paired.
        if (bubbleView != null && sensorManager != null) {
            sensorManager.unregisterListener(bubbleView);
        }




    }

    @Override
    public void onResume() {
        super.onResume();

        if (bubbleView != null && sensorManager != null) {
            if (sensorManager != null) {
                Sensor accelerometer = bubbleView.accelerometer;
                if (accelerometer != null) {
                    // SENSOR_DELAY_UI is enough, because onSensorChanged only stores values and
                    // onDraw redraws continuously on its own.
                    sensorManager.registerListener(bubbleView, accelerometer, SensorManager.SENSOR_DELAY_UI);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Serves as both the accelerometer listener and the drawing surface. onSensorChanged writes
     * rawX/rawY, and onDraw reads them, applies tare and smoothing, and lays out every bitmap from
     * the dial and bar sizes. It reads and writes the enclosing activity's sensitivity, range,
     * levelCentered and edge-flag fields.
     */
    public class BubbleView extends View implements SensorEventListener {
        public final Bitmap dialBitmap;
        public final Bitmap horizontalBarBg;
        public final Bitmap verticalBarBg;
        public final Bitmap gridLines;
        public final Bitmap horizontalLines;
        public final Bitmap verticalLines;
        public final Bitmap bubbleNormal;
        public final Bitmap bubbleSquare;

        public final Bitmap barBackgroundOverlay;

        public final Bitmap bubbleSquareVertical;

        public final Bitmap marginBase;
        public final Bitmap bubbleH;
        public final Bitmap marginTop;
        public final Bitmap marginBottom;
        public final Bitmap marginLeft;
        /**
         * Starts as bubbleH turned 270 degrees, then is rebuilt on each frame that takes the
         * tilted branch of onDraw.
         */
        public Bitmap rotatedBubble;
        /**
         * Low-pass filtered tilt carried between frames; a value of exactly zero makes the next
         * frame seed it directly from the reading.
         */
        public float smoothX;
        public float smoothY;


        public String yLabel;
        public String xLabel;
        public TextPaint labelPaint;
        /**
         * Orientation-corrected accelerometer values written by onSensorChanged and read by onDraw
         * and by the tare menu item.
         */
        public float rawX, rawY;
        /**
         * Offsets subtracted from the raw values before smoothing; loaded from and saved to the
         * "BubbleLevelViewPrefs" file.
         */
        public float tareX, tareY;
        public Sensor accelerometer;

        public Matrix rotationMatrix;

        /**
         * Creates the level view and loads its bitmaps.
         * @param context the context object
         */
        public BubbleView(Context context) {
            super(context);

            labelPaint = new TextPaint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(50.0f);
            labelPaint.setTypeface(Typeface.SERIF);
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            labelPaint.setColor(Color.WHITE);

            rotationMatrix = new Matrix();

            levelCentered = false;
            smoothX = 0;
            smoothY = 0;

            // sensorManager is the activity's field, so it has to be set before this view is
            // constructed, or accelerometer stays null.
            if (sensorManager != null) {
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }

            // Restore tare setting
            SharedPreferences prefs        = getSharedPreferences("BubbleLevelViewPrefs", MODE_PRIVATE);
            tareX = prefs.getFloat("XTare", 0.0f);
            tareY = prefs.getFloat("YTare", 0.0f);

            BitmapFactory.Options optionsBG = new BitmapFactory.Options();
            optionsBG.inDither = true;
            optionsBG.inPreferredConfig = Bitmap.Config.RGB_565;

            // One matrix is reused with changing angles, so the order below matters. Bitmaps built
            // before the 180 setting turn by 90 degrees, marginBottom turns by 180, and marginLeft
            // and the initial rotatedBubble turn by 270.
            Matrix rotatePortraitRight = new Matrix();
            rotatePortraitRight.setRotate(90);



            dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mainroundf2, optionsBG);
            horizontalBarBg = BitmapFactory.decodeResource(getResources(), R.drawable.horizentalbarbg1, optionsBG);
            verticalBarBg = Bitmap.createBitmap(horizontalBarBg, 0, 0, horizontalBarBg.getWidth(), horizontalBarBg.getHeight(), rotatePortraitRight, false);
            gridLines = BitmapFactory.decodeResource(getResources(), R.drawable.lines2, optionsBG);
            horizontalLines = BitmapFactory.decodeResource(getResources(), R.drawable.horizentalbarlines, optionsBG);
            verticalLines = Bitmap.createBitmap(horizontalLines, 0, 0, horizontalLines.getWidth(), horizontalLines.getHeight(), rotatePortraitRight, false);
            bubbleNormal = BitmapFactory.decodeResource(getResources(), R.drawable.bubblenormal, optionsBG);
            bubbleSquare = BitmapFactory.decodeResource(getResources(), R.drawable.bubblesq, optionsBG);
            barBackgroundOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.horizentalbarbg, optionsBG);
            bubbleSquareVertical = Bitmap.createBitmap(bubbleSquare, 0, 0, bubbleSquare.getWidth(), bubbleSquare.getHeight(), rotatePortraitRight, false);
            marginBase = BitmapFactory.decodeResource(getResources(), R.drawable.bubblemargin1, optionsBG);
            bubbleH = BitmapFactory.decodeResource(getResources(), R.drawable.bubbleh1, optionsBG);
            marginTop = Bitmap.createBitmap(marginBase, 0, 0, marginBase.getWidth(), marginBase.getHeight(), rotatePortraitRight, false);
            rotatePortraitRight.setRotate(180);
            marginBottom = Bitmap.createBitmap(marginBase, 0, 0, marginBase.getWidth(), marginBase.getHeight(), rotatePortraitRight, false);
            rotatePortraitRight.setRotate(270);
            marginLeft = Bitmap.createBitmap(marginBase, 0, 0, marginBase.getWidth(), marginBase.getHeight(), rotatePortraitRight, false);

            // The artwork is laid out for a 330-pixel dial; for example, a 660-pixel dial gives a
            // ratio of 2, so xRange becomes 40 and xSensitivity 34.
            float displayRatioX = (float) dialBitmap.getWidth() / 330;
            float displayRatioY = (float) dialBitmap.getHeight() / 330;

            xRange *= displayRatioX;
            yRange *= displayRatioY;

            xSensitivity *= displayRatioX;
            ySensitivity *= displayRatioY;

            rotatedBubble = Bitmap.createBitmap(bubbleH, 0, 0, bubbleH.getWidth(), bubbleH.getHeight(), rotatePortraitRight, false);
        }

        /**
         * Persists the current tare values.
         */
        public void saveTare()
        {
            // apply() writes asynchronously; the constructor reads these same keys back on the
            // next launch.
            SharedPreferences prefs = getSharedPreferences("BubbleLevelViewPrefs", MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                if (edit != null) {
                    edit.putFloat("XTare", tareX);
                    edit.putFloat("YTare", tareY);
                    edit.apply();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * Maps the accelerometer reading to the current display orientation.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Get the rawX and rawY values that are being sensed
            float x = 0;
            float y = 0;
            // The Display orientation is 0 to 3 quarter turns, and each case swaps or negates the
            // axes so that x and y follow the screen as the user sees it. For example, in case 1
            // the device's y axis becomes screen x with its sign flipped.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (display != null) {
                    switch (display.getOrientation()) {
                        case 0:
                            x = event.values[0];
                            y = event.values[1];
                            break;
                        case 1:
                            x = -event.values[1];
                            y = event.values[0];
                            break;
                        case 2:
                            x = -event.values[0];
                            y = -event.values[1];
                            break;
                        default:
                            x = event.values[1];
                            y = -event.values[0];
                            break;
                    }
                }
                // When display is null, x and y are still 0, so a zero reading is stored.
                rawX = x;
                rawY = y;
            }
        }

        @SuppressLint("DrawAllocation")
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Tare is subtracted before smoothing, so a fresh tare shifts the smoothed value
            // gradually rather than at once.
            float x = this.rawX - this.tareX;
            float y = this.rawY - this.tareY;

            int w = getWidth();
            int h = getHeight();

            float bgH = this.dialBitmap.getHeight();
            float bgW = this.dialBitmap.getWidth();
            float hbbarW = this.horizontalBarBg.getWidth();
            float hbbarH = this.horizontalBarBg.getHeight();

            float bbH = this.bubbleNormal.getHeight();
            float bbsH = this.bubbleSquare.getHeight();
            float bbsW = this.bubbleSquare.getWidth();
            float mbaseW = this.marginBase.getWidth();
            float mbaseH = this.marginBase.getHeight();

            // Gap between the dial and the vertical bar, falling back to 5 pixels when the bar is
            // shorter than the dial plus one bar thickness.
            float vertVal = hbbarW - bgH - hbbarH;
            // Top of the horizontal bar: the bar length plus two bar thicknesses is centred on a
            // point slightly above the middle of the view.
            float horzVal = h / 2.1f - (hbbarW + (hbbarH * 2)) / 2;

            if (vertVal < 0) {
                vertVal = 5;
            }

            // A zero smoothed value is replaced by the current reading, so the first frame does
            // not slide in from zero.
            if (this.smoothX == 0) {
                this.smoothX = x;
            }

            if (this.smoothY == 0) {
                this.smoothY = y;
            }

            // Each axis moves one sixth of the way toward the reading when they differ by at least
            // 0.01. For example, smoothX 0.6 and x 1.2 give 0.7. A smaller difference leaves the
            // value unchanged, which stops tiny jitter.
            float pX = this.smoothX;
            float pY = this.smoothY;
            if (x - pX >= 0.01) {
                pX = pX + ((x - pX) / 6);
            }
            if (x - pX <= -0.01) {
                pX = pX + ((x - pX) / 6);
            }
            if (y - pY >= 0.01) {
                pY = pY + ((y - pY) / 6);
            }
            if (y - pY <= -0.01) {
                pY = pY + ((y - pY) / 6);
            }

            this.smoothX = pX;
            this.smoothY = pY;

            // Scales the smoothed value into displayed degrees; for example, pX 1.0 becomes 6.164.
            x = pX * tiltScale;
            y = pY * tiltScale;

            // Layout of the dial and the two bars
            float baseX = (w / 2.2f) - (hbbarW / 2);
            // The dial sits 16 pixels plus one bar thickness below the horizontal bar.
            float baseY = 16 + hbbarH + horzVal;
            float paddingX = baseX + bgW + vertVal;

            // The dial centre uses the width for both axes, so the vertical placement assumes a
            // square dial image.
            float dialCenterX = (bgW / 2) + baseX;
            float dialCenterY = (bgW / 2) + baseY;
            float bubbleLeft = dialCenterX - (bbH / 2);
            float bubbleTop = dialCenterY - (bbH / 2);
            float vertBubbleY = (hbbarW / 2) + baseY - (bbsW / 2);
            float vertBarCenterX = (hbbarH / 2) + paddingX;
            float vertBubbleX = vertBarCenterX - (bbsH / 2);
            float horzBubbleX = (hbbarW / 2) + baseX - (bbsW / 2);
            float horzBubbleY = (hbbarH / 2) - (bbsH / 2) + horzVal;
            float rotatedLeft = dialCenterX - this.rotatedBubble.getWidth() / 2;
            float rotatedTop = dialCenterY - this.rotatedBubble.getHeight() / 2;

            double angle = 0.0;

            float busbleX;
            float bubbleY;

            // Keep the bubble on a circle of radius 7 when the tilt is large
            if ((pY * pY + pX * pX) > 46.24f) {
                // Used only when the smoothed tilt exceeds 6.8 (46.24 is 6.8 squared). The bubble
                // is then pinned at radius 7 along the tilt direction; adding pi when pX is
                // negative recovers the left half-plane that atan alone cannot give.
                double atan = Math.atan(pY / pX);
                angle = pX < 0 ? atan + Math.PI : atan;
                busbleX = (float) Math.cos(angle) * 7;
                bubbleY = (float) Math.sin(angle) * 7;
            } else {
                busbleX = pX;
                bubbleY = pY;
            }

            // Stays 0 in the untilted branch; it only matters for the rotated bubble, which is
            // drawn when tilt is large.
            float angleDegrees = (float) (angle * 180 / Math.PI);


            // Backgrounds are drawn first, bubbles and margins next, and the line overlays last,
            // so the lines sit on top of the bubbles.
            canvas.drawBitmap(this.dialBitmap, baseX, baseY, null);
            canvas.drawBitmap(this.verticalBarBg, paddingX, baseY, null);
            canvas.drawBitmap(this.horizontalBarBg, baseX, horzVal, null);

            // Label text size follows the overlay bitmap's height, so it scales with the artwork.
            labelPaint.setTextSize((this.barBackgroundOverlay.getHeight()) / 3);

            // Rounds to the nearest 0.2: x 6.164 gives round(30.82) = 31, then 62 / 10 = 6.2.
            // Outside ±46 the previous label is kept, and before any in-range frame it is null.
            if(y<46f&&y>-46f){
                this.yLabel = "Y=" + Math.round(y*5)*2/10.0f + '°';
            }
            if(x<46f&&x>-46f){
                this.xLabel = "X=" + Math.round(x*5)*2/10.0f + '°';
            }

            // Called on every frame, so the activity's two TextViews follow the drawn bubble.
            BubbleLevel.this.getstringvalues(this.xLabel, this.yLabel);

            // Uses the same 0.2-step rounding as the labels, so the level checks agree with the
            // shown numbers.
            float roundedX =  Math.round(x*5)*2/10.0f;
            float roundedY =  Math.round(y*5)*2/10.0f;
            // check for levels
            if(!levelCentered){
                if(roundedX==0&&roundedY==0){
                    levelCentered=true;
                }
                else if(roundedX==0&&(roundedY>45||roundedY<-45)){
                    levelCentered=true;
                }
                else if(roundedY==0&&(roundedX>45||roundedX<-45)){
                    levelCentered=true;
                }
            }

            // Runs in the same frame as the block above, and it clears the flag when both axes are
            // zero, when both are within ±45, or when one axis is beyond ±45 while the other is
            // non-zero.
            if(levelCentered){

                if(roundedX==0&&roundedY==0){
                    levelCentered=false;
                }
              else  if(roundedY<45&&roundedY>-45&&roundedX<45&&roundedX>-45){
                    levelCentered=false;
                }
                else if(roundedX!=0&&(roundedY>45||roundedY<-45)){
                    levelCentered=false;
                }
               else if(roundedY!=0&&(roundedX>45||roundedX<-45)){
                    levelCentered=false;
                }
            }

            // Below a combined tilt of 58, the round bubble and the two bar bubbles move freely.
            // Otherwise a rotated bubble and edge margins are drawn.
            if (Math.abs(y) + Math.abs(x) < 58) {
                canvas.drawBitmap(this.bubbleNormal, xSensitivity * busbleX + bubbleLeft, bubbleTop - ySensitivity * bubbleY, null);
                canvas.drawBitmap(this.bubbleSquareVertical, vertBubbleX, vertBubbleY - yRange * pY, null);
                canvas.drawBitmap(this.bubbleSquare, xRange * pX + horzBubbleX, horzBubbleY, null);
            } else {
                this.rotationMatrix.reset();
                // Turns bubbleH to face the tilt direction; for example, an angle of 0 degrees
                // gives a 90-degree rotation.
                this.rotationMatrix.setRotate(360 - angleDegrees + 90);

                // Allocates a new bitmap every tilted frame, which is why the method suppresses
                // the DrawAllocation lint.
                this.rotatedBubble = Bitmap.createBitmap(this.bubbleH, 0, 0, bubbleH.getWidth(), this.bubbleH.getHeight(), this.rotationMatrix, false);

                canvas.drawBitmap(this.rotatedBubble, xSensitivity * busbleX + rotatedLeft, rotatedTop - ySensitivity * bubbleY, null);

                for (int i = 0; i < 4; i++) {
                    xEdgeFlags[i] = false;
                    yEdgeFlags[i] = false;
                }

                // Vertical bar: within ±46 the margin is drawn on the right side when x is not
                // negative and on the left side otherwise, at the bubble's height. Beyond that
                // range it goes to the top end when y is positive and to the bottom end otherwise.
                if (y <= 46 && y >= -46 && x >= 0) {
                    yEdgeFlags[0] = true;
                } else if (y <= 46 && y >= -46 && x <= 0) {
                    yEdgeFlags[2] = true;
                } else if (y > 0) {
                    yEdgeFlags[1] = true;
                } else {
                    yEdgeFlags[3] = true;
                }

                // Horizontal bar: within ±46 the margin follows the bubble on the top edge when y
                // is not negative and on the bottom edge otherwise. Beyond that range it goes to
                // the right end when x is positive and to the left end otherwise.
                if (x <= 46 && x >= -46 && y >= 0) {
                    xEdgeFlags[1] = true;
                } else if (x <= 46 && x >= -46 && y <= 0) {
                    xEdgeFlags[3] = true;
                } else if (x > 0) {
                    xEdgeFlags[0] = true;
                } else {
                    xEdgeFlags[2] = true;
                }

                if (yEdgeFlags[0]) {
                    canvas.drawBitmap(this.marginTop, paddingX + hbbarH - mbaseH, vertBubbleY - yRange * pY, null);
                }

                float marginX = vertBarCenterX - (mbaseW / 2);
                if (yEdgeFlags[1]) {
                    canvas.drawBitmap(this.marginBase, marginX, baseY, null);
                }

                if (yEdgeFlags[2]) {
                    canvas.drawBitmap(this.marginLeft, paddingX, vertBubbleY - yRange * pY, null);
                }

                if (yEdgeFlags[3]) {
                    canvas.drawBitmap(this.marginBottom, marginX, baseY + hbbarW - mbaseH, null);
                }

                // Vertical position that centres the margin across the horizontal bar's thickness.
                float marginY = (hbbarH / 2) + horzVal - (mbaseW / 2);
                if (xEdgeFlags[0]) {
                    canvas.drawBitmap(this.marginTop, baseX + hbbarW - mbaseH, marginY, null);
                }

                if (xEdgeFlags[1]) {
                    canvas.drawBitmap(this.marginBase, xRange * pX + horzBubbleX, horzVal, null);
                }

                if (xEdgeFlags[2]) {
                    canvas.drawBitmap(this.marginLeft, baseX, marginY, null);
                }

                if (xEdgeFlags[3]) {
                    canvas.drawBitmap(this.marginBottom, xRange * pX + horzBubbleX, horzVal + hbbarH - mbaseH, null);
                }
            }



            // The vertical and horizontal line overlays are offset by one pixel to line up with
            // their bar backgrounds.
            canvas.drawBitmap(this.gridLines, baseX, baseY, null);
            canvas.drawBitmap(this.verticalLines, paddingX + 1, baseY, null);
            canvas.drawBitmap(this.horizontalLines, baseX, horzVal - 1, null);
            // Schedules the next draw straight away, so the view redraws continuously rather than
            // on each sensor event.
            invalidate();
        }
    }

    /**
     * Called from onDraw with the x and y labels; either may be null if no reading has yet fallen
     * within ±46.
     */
    public void getstringvalues(String str1,String str2){
        Log.d("TAG", "getstringvalues: "+str1);
        TextView  xv=findViewById(R.id.xvalues);
        xv.setText(str1);

        TextView  yv=findViewById(R.id.yvalues);
        yv.setText(str2);
    }

}
