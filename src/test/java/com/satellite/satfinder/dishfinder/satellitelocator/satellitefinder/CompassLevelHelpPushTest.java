/*
 * Robolectric tests for the compass, bubble level, help slides and push message service. Readings
 * are injected through the shadow SensorManager after a sensor of that type was added, and the
 * main looper is idled by hand after each event; Glide is torn down after each test so its state
 * does not carry into the next. The bubble level is checked by recording where its view draws each
 * bitmap, and its tare through both the view fields and the saved preferences.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;
import com.belvaro.satellitedishsettinng.CompassData.Compass;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.Notification.NotificationService;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassLevelHelpPushTest {

    // Adds a sensor of this type; the screens look it up when they start.
    private static SensorManager sensors(int type) {
        // Sensors go on the application's SensorManager, which the screens read too, so they must
        // be added before the screen is built.
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        return sm;
    }

    private static void send(SensorManager sm, int type, float... values) {
        // Every event gets the fixed timestamp 1, and the main looper is idled so posted UI
        // updates land before the assertions.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(type)).setValues(values).setTimestamp(1).build());
        idle();
    }

    @After
    public void dropGlide() {
        Glide.tearDown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void compassShowsHeadingTurnsDialLoadsBannerAndGoesBack() {
        SensorManager sm = sensors(Sensor.TYPE_ORIENTATION);
        // setup() takes the screen through create, start, resume and visible before any reading is
        // sent.
        var c = Robolectric.buildActivity(Compass.class).setup();
        Compass compass = c.get();
        idle();
        LinearLayout banner = compass.findViewById(R.id.compassNativebanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The native banner container shows with exactly one child once the looper has idled.
        assertEquals(1, banner.getChildCount());

        send(sm, Sensor.TYPE_ORIENTATION, 45f, 0f, 0f);
        assertEquals("45.0° NE", compass.directionText.getText().toString());
        // the dial's animation ends at the negated heading, turning about the image centre
        Animation anim = compass.compassImage.getAnimation();
        // Initialising with a 100x100 view and parent resolves the pivot to the centre, 50,50;
        // sampling at 0 and then at 1000 ms reads the final rotation.
        anim.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        anim.getTransformation(0, t);
        anim.getTransformation(1000, t);
        Matrix dial = new Matrix();
        dial.setRotate(-45f, 50, 50);
        assertEquals(dial, t.getMatrix());

        c.pause(); // no readings while paused
        send(sm, Sensor.TYPE_ORIENTATION, 180f, 0f, 0f);
        assertEquals("45.0° NE", compass.directionText.getText().toString());
        c.resume();
        compass.onBackPressed();
        assertTrue(compass.isFinishing());
    }

    @Test
    public void compassPointsChangeAtTheSectorEdges() {
        SensorManager sm = sensors(Sensor.TYPE_ORIENTATION);
        Compass compass = Robolectric.buildActivity(Compass.class).setup().get();
        // Cases bracket each sector edge: the shown heading is the reading rounded to a whole
        // degree, 23.4 to 23 and 23.5 to 24, and the letters follow the rounded value, so N ends
        // at 23 and NE begins at 24; 359.6 rounds to 360, which is N again.
        Object[][] cases = {{0f, "0.0° N"}, {23.4f, "23.0° N"}, {23.5f, "24.0° NE"}, {68f, "68.0° NE"},
                {69f, "69.0° E"}, {113f, "113.0° E"}, {114f, "114.0° SE"}, {158f, "158.0° SE"},
                {159f, "159.0° S"}, {203f, "203.0° S"}, {204f, "204.0° SW"}, {248f, "248.0° SW"},
                {249f, "249.0° W"}, {293f, "293.0° W"}, {294f, "294.0° NW"}, {337f, "337.0° NW"},
                {338f, "338.0° N"}, {359.6f, "360.0° N"}};
        for (Object[] k : cases) {
            send(sm, Sensor.TYPE_ORIENTATION, (Float) k[0], 0f, 0f);
            assertEquals("at " + k[0], k[1], compass.directionText.getText().toString());
        }
    }

    // Draws the bubble view once and returns where each bitmap was put.
    private static Map<Bitmap, PointF> draw(BubbleLevel level) {
        Map<Bitmap, PointF> at = new HashMap<>();
        // The Canvas subclass records the top-left of each drawBitmap call keyed by the bitmap
        // instance, so for a bitmap drawn twice the later position wins.
        level.bubbleView.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                at.put(bitmap, new PointF(left, top));
                super.drawBitmap(bitmap, left, top, paint);
            }
        });
        return at;
    }

    private static String label(BubbleLevel level, int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    private static SharedPreferences tarePrefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("BubbleLevelViewPrefs", Context.MODE_PRIVATE);
    }

    private static void assertTare(BubbleLevel level, float x, float y) {
        assertEquals(x, level.bubbleView.tareX, 0f);
        assertEquals(y, level.bubbleView.tareY, 0f);
        assertEquals(x, tarePrefs().getFloat("XTare", 99f), 0f);
        assertEquals(y, tarePrefs().getFloat("YTare", 99f), 0f);
    }

    // Opens the calibrate dialog from its image, taps a button, and checks the dialog closed.
    private static void calibrate(BubbleLevel level, int button) {
        // After the button tap getDialog() is null, so every button, cancel too, dismisses the
        // dialog.
        level.findViewById(R.id.show_calibrate).performClick();
        idle();
        assertTrue(level.levelFragment.getDialog().isShowing());
        level.levelFragment.getDialog().findViewById(button).performClick();
        idle();
        assertNull(level.levelFragment.getDialog());
    }

    @Test
    public void levelMovesBubblesSetsLabelsAndCalibrates() {
        SensorManager sm = sensors(Sensor.TYPE_ACCELEROMETER);
        BubbleLevel level = Robolectric.buildActivity(BubbleLevel.class).setup().get();
        BubbleLevel.BubbleView v = level.bubbleView;
        Map<Bitmap, PointF> flat = draw(level);
        // With x 1 and y -0.5 the round bubble moves +17 and +8.5 px, so a negative y reading
        // moves it down the canvas, and the labels read 6.2 and -3.0.
        send(sm, Sensor.TYPE_ACCELEROMETER, 1f, -0.5f, 9.8f);
        Map<Bitmap, PointF> tilted = draw(level);
        // round bubble by 17 px per unit on both axes, bar bubbles by 20 px along their bars
        assertEquals(17f, tilted.get(v.bubbleNormal).x - flat.get(v.bubbleNormal).x, 1e-3f);
        assertEquals(8.5f, tilted.get(v.bubbleNormal).y - flat.get(v.bubbleNormal).y, 1e-3f);
        assertEquals(20f, tilted.get(v.bubbleSquare).x - flat.get(v.bubbleSquare).x, 1e-3f);
        assertEquals(10f, tilted.get(v.bubbleSquareVertical).y - flat.get(v.bubbleSquareVertical).y, 1e-3f);
        assertEquals("X=6.2°", label(level, R.id.xvalues));
        assertEquals("Y=-3.0°", label(level, R.id.yvalues));

        // Set stores the current reading, 1 and -0.5, as tare; reset returns it to 0, 0; cancel
        // leaves it as it is.
        calibrate(level, R.id.set);
        assertTare(level, 1f, -0.5f);
        calibrate(level, R.id.reset);
        assertTare(level, 0f, 0f);
        calibrate(level, R.id.cancel);

        // Options menu items 1 and 2 do the same as the set and reset buttons.
        shadowOf(level).clickMenuItem(1);
        assertTare(level, 1f, -0.5f);
        shadowOf(level).clickMenuItem(2);
        assertTare(level, 0f, 0f);
    }

    @Test
    public void levelReadsItsSavedTareAndRoundsLabelsToPointTwoWithin46() {
        // Saved before the screen is built, so the tare is read when it starts.
        tarePrefs().edit().putFloat("XTare", 1f).putFloat("YTare", -0.5f).commit();
        SensorManager sm = sensors(Sensor.TYPE_ACCELEROMETER);
        BubbleLevel level = Robolectric.buildActivity(BubbleLevel.class).setup().get();
        // reading minus the saved tare, scaled by 6.164, to the nearest 0.2; kept beyond +-46
        Object[][] cases = {{1.5f, -0.5f, "X=3.0°", "Y=0.0°"}, {2f, -1f, "X=6.2°", "Y=-3.0°"},
                {8.4f, 6.9f, "X=45.6°", "Y=45.6°"}, {8.5f, 7f, "X=45.6°", "Y=45.6°"},
                {-6.4f, -7.9f, "X=-45.6°", "Y=-45.6°"}, {-6.5f, -8f, "X=-45.6°", "Y=-45.6°"}};
        // For 1.5, 1.5 - 1 = 0.5 and 0.5 × 6.164 = 3.08, shown as 3.0; for 8.4, 7.4 × 6.164 =
        // 45.61, shown as 45.6, and 8.5 gives 46.2, past 46, so 45.6 stays.
        for (Object[] k : cases) {
            send(sm, Sensor.TYPE_ACCELEROMETER, (Float) k[0], (Float) k[1], 0f);
            // Clearing smoothX and smoothY before each draw keeps earlier cases from carrying into
            // this one's labels.
            level.bubbleView.smoothX = 0;
            level.bubbleView.smoothY = 0;
            draw(level);
            assertEquals(k[2], label(level, R.id.xvalues));
            assertEquals(k[3], label(level, R.id.yvalues));
        }
    }

    private static View page(HelpMainActivity help) {
        // The page whose left edge equals the pager's scroll offset is the one on screen; pages to
        // either side are skipped.
        for (int i = 0; i < help.viewPager.getChildCount(); i++) {
            if (help.viewPager.getChildAt(i).getLeft() == help.viewPager.getScrollX()) {
                return help.viewPager.getChildAt(i);
            }
        }
        throw new AssertionError("no page in view");
    }

    private static void assertDots(HelpMainActivity help, int on, boolean last) {
        for (int i = 0; i < 5; i++) {
            assertEquals(i == on ? R.drawable.aenable : R.drawable.adisable,
                    shadowOf(help.dotImages[i].getDrawable()).getCreatedFromResId());
        }
        // On the last slide the Get Started button shows and the dot row hides; on any other slide
        // it is the reverse.
        assertEquals(last ? View.VISIBLE : View.INVISIBLE, help.getStartedButton.getVisibility());
        assertEquals(last ? View.INVISIBLE : View.VISIBLE, help.sliderDots.getVisibility());
    }

    @Test
    public void helpShowsFiveSlidesWithDotsAndGetStartedCloses() throws InterruptedException {
        HelpMainActivity help = Robolectric.buildActivity(HelpMainActivity.class).setup().get();
        idle();
        int[] pictures = {R.drawable.wha, R.drawable.whb, R.drawable.whc, R.drawable.whd, R.drawable.whe};
        String[] texts = {help.getString(R.string.slide_2_title), help.getString(R.string.slide_3_desc),
                help.getString(R.string.slide_4_title) + "\n\n" + help.getString(R.string.slide_4_desc),
                help.getString(R.string.slide_5_title), help.getString(R.string.slide_6_title)};
        assertEquals(5, help.sliderDots.getChildCount());
        for (int i = 0; i < 5; i++) {
            // Jumping without smooth scroll leaves the scroll offset on a page edge, which page()
            // relies on.
            help.viewPager.setCurrentItem(i, false);
            idle();
            View page = page(help);
            assertEquals(texts[i], ((TextView) page.findViewById(R.id.msgsteps)).getText().toString());
            ImageView image = page.findViewById(R.id.imageView);
            // The picture is compared by one pixel: the centre of what Glide shows against pixel
            // 80,60 of the decoded resource.
            Bitmap shown = ((BitmapDrawable) AlignmentChooserCameraTest.glided(image)).getBitmap();
            Bitmap picture = BitmapFactory.decodeResource(help.getResources(), pictures[i]);
            assertEquals(picture.getPixel(80, 60), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
            assertDots(help, i, i == 4);
        }
        help.viewPager.setCurrentItem(3, false); // leaving the last page brings the dots back
        assertDots(help, 3, false);
        help.viewPager.setCurrentItem(4, false);
        help.getStartedButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void pushMessageIsReceivedAndDropped() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The messaging event intent must resolve to NotificationService through the manifest.
        assertEquals(NotificationService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        event.putExtra("title", "Hello").putExtra("body", "New satellites");
        Robolectric.buildService(NotificationService.class, event).create().startCommand(0, 1).destroy();
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service ran a full create, start and destroy, yet posted no notification and started
        // no activity.
        assertEquals(0, shadowOf(nm).size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
