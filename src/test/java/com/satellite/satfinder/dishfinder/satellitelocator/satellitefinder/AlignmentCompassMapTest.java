/*
 * Robolectric tests for the compass and map alignment screens, reusing the helpers and the London
 * setup of AlignmentChooserCameraTest through a static import and its reset(). Each test builds a
 * screen with its sensors, chooses a satellite through the real chooser where needed, and then
 * checks guide text, snackbars, drawn map shapes and started intents.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.AlignmentChooserCameraTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.satellitedishsettinng.SatelliteSetting.*;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 and 10 (compass and map screens), seen from London, 51.5N 0.1W. */
@RunWith(RobolectricTestRunner.class)
public class AlignmentCompassMapTest {
    @Before
    public void reset() {
        // reset() writes only static fields, so a throwaway instance is enough.
        new AlignmentChooserCameraTest().reset();
    }

    static SatelliteCompass compass(Intent intent) {
        // The compass screen gets magnetic and orientation sensors; turn() drives it through the
        // orientation one only.
        return screen(SatelliteCompass.class, intent, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION);
    }

    static String turn(SatelliteCompass c, double heading) {
        // The heading goes in the first value of an orientation event, with the other two values
        // zero.
        send(c, Sensor.TYPE_ORIENTATION, heading, 0, 0);
        return text(c, R.id.infoguide);
    }

    static String snack(Activity a) {
        idle();
        String s = ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        // Advances the main looper five seconds after reading, letting the work scheduled for the
        // shown message run before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return s;
    }

    /** Marker positions, then the points of each line. */
    static String drawn(GoogleMap map) {
        String s = "";
        // For the Astra map this yields "(51.5,-0.1) (0.021,28.2) | (51.5,-0.1) (0.021,28.2)": two
        // markers and one line between the same points.
        for (Marker k : map.getMarkers()) s += point(k.getPosition()) + " ";
        for (Polyline l : map.getPolylines()) {
            s += "|";
            for (LatLng p : l.getPoints()) s += " " + point(p);
        }
        return s;
    }

    static String point(LatLng p) {
        return "(" + p.latitude + "," + p.longitude + ")";
    }

    /** Steps 2, 3, 1 each show only their own panel. */
    static void steps(Activity a, int[] steps, int... panels) {
        // After tapping the i-th button only panel i may be visible; the order 2, 3, 1 checks each
        // switch away from the first panel and back to it.
        for (int i = 0; i < 3; i++) {
            a.findViewById(steps[i]).performClick();
            for (int j = 0; j < 3; j++) assertEquals(i == j, shown(a, panels[j]));
        }
    }

    @Test
    public void compassChoosesASatelliteThenGuidesTheDishStepByStep() throws Exception {
        SatelliteCompass c = compass(null);
        assertEquals("No satellite selected", turn(c, 100));
        assertEquals(Color.RED, ((TextView) c.findViewById(R.id.infoguide)).getCurrentTextColor());
        // The dial rotation is the negated heading, -100 for a reading of 100, even with no
        // satellite chosen.
        assertEquals(-100f, c.currentRotation, 0);
        assertFalse(shown(c, R.id.blinkingSat));
        assertFalse(shown(c, R.id.stepsConstraintLayout));
        choose(c, R.id.chooseSatIDcompass, "Astra 2E");
        // Astra 2E at 28.2E seen from London: azimuth 145, elevation 25, skew -21.
        assertEquals("145.0 25.0 -21.0", c.azimuth + " " + c.elevation + " " + c.skew);
        assertEquals("Elevation: 25.0°", text(c, R.id.elevationCompass));
        assertTrue(shown(c, R.id.stepsConstraintLayout));
        // A heading equal to the azimuth gives the match text, the blinking satellite and a 50 ms
        // vibration.
        assertEquals("Perfect!", turn(c, 145));
        assertTrue(shown(c, R.id.blinkingSat));
        assertEquals(50, vibrated());

        steps(c, new int[]{R.id.step2BTNcom, R.id.step3BTNcom, R.id.step1BTNcom},
                R.id.compassEleLayout, R.id.compassSkewID, R.id.compassLayout);
        c.findViewById(R.id.compassInfo).performClick();
        assertEquals("Astra 2E 145.0° 25.0° -21.0°", info(c.infoDialog));
        c.findViewById(R.id.satComMapBtN).performClick();
        assertEquals("SatelliteMap 28.2", next(c));
    }

    @Test
    public void compassGuideTextNarrowsFromMoveToSlowlyToCloseEnough() {
        SatelliteCompass c = compass(astra(SatelliteCompass.class));
        // Each turn reports the whole-degree gap to 145: 15 and 11 read "Move the arrow", 10 and 5
        // "Slowly move", 1 "Close enough"; a heading above 145 says left, below it right, and only
        // the "Slowly move" text pads single digits with a zero.
        assertEquals("Move the arrow 15° left", turn(c, 160));
        assertEquals("Slowly move 05° left", turn(c, 150));
        assertEquals("Close enough, 1° left", turn(c, 146));
        assertEquals("Close enough, 1° right", turn(c, 144));
        assertEquals("Slowly move 10° right", turn(c, 135));
        assertEquals("Move the arrow 11° right", turn(c, 134));
    }

    @Test
    public void withoutASatelliteStepsAskForOneAndChoosingNeedsGpsAndNetwork() {
        SatelliteCompass c = compass(null);
        SatelliteMap m = screen(SatelliteMap.class, null);
        // Steps 2 and 3 and the info button all refuse without a satellite, one shared message
        // appears and the first panel stays shown.
        for (int id : new int[]{R.id.step2BTNcom, R.id.step3BTNcom, R.id.compassInfo})
            c.findViewById(id).performClick();
        assertEquals("Please select a satellite first", snack(c));
        assertTrue(shown(c, R.id.compassLayout));
        for (int id : new int[]{R.id.step2BTN, R.id.step3BTN, R.id.mapInfo})
            m.findViewById(id).performClick();
        assertEquals("Please select a satellite first", snack(m));
        assertTrue(shown(m, R.id.mapMapLayoutId));
        m.findViewById(R.id.satMapCompassBtN).performClick();
        // No compass feature is set in this test, so the map's compass button declines instead of
        // starting a screen.
        assertEquals("This device does not have the sensor this screen needs", snack(m));

        // The chooser opens only with GPS on and an active network; each failure gives its own
        // message and nothing starts.
        shadowOf(lm(c)).setProviderEnabled(GPS, false);
        c.findViewById(R.id.chooseSatIDcompass).performClick();
        assertEquals("Please enable location (GPS)", snack(c));
        shadowOf(lm(c)).setProviderEnabled(GPS, true);
        shadowOf((ConnectivityManager) c.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        c.findViewById(R.id.chooseSatIDcompass).performClick();
        assertEquals("No internet connection", snack(c));
        assertNull(shadowOf(c).getNextStartedActivity());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void mapMarksTheDeviceDrawsTheLineToTheSatelliteAndRedrawsOnANewChoice() throws Exception {
        SatelliteMap m = screen(SatelliteMap.class, astra(SatelliteMap.class));
        GoogleMap map = m.googleMap;
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals("Elevation: 25°", text(m, R.id.ElevationMapShow));
        // Once a fix arrives, markers and the line are drawn from the device to the satellite's
        // stored latitude and longitude.
        shadowOf(lm(m)).simulateLocation(fix(51.5, -0.1));
        idle();
        assertEquals("(51.5,-0.1) (0.021,28.2) | (51.5,-0.1) (0.021,28.2)", drawn(map));
        choose(m, R.id.chooseSatIDmap, "hot bird 13c");
        // A new choice replaces the old shapes: still two markers and one line, now ending at Hot
        // Bird's point.
        assertEquals("(51.5,-0.1) (-0.025,13.0) | (51.5,-0.1) (-0.025,13.0)", drawn(map));

        steps(m, new int[]{R.id.step2BTN, R.id.step3BTN, R.id.step1BTN},
                R.id.mapElevationLayoutId, R.id.mapSkewLayoutId, R.id.mapMapLayoutId);
        m.findViewById(R.id.mapInfo).performClick();
        assertEquals("EUTELSAT HOT BIRD 13C 163° 30° -10°", info(m.infoDialog));
        m.findViewById(R.id.mapHelpBTN).performClick();
        // The help screen gets no longitude extra, so the default 0.0 shows.
        assertEquals("HelpMainActivity 0.0", next(m));
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        // Camera is tapped before compass, and next() returns the latest intent first.
        m.findViewById(R.id.satMapCameraBtN).performClick();
        m.findViewById(R.id.satMapCompassBtN).performClick();
        assertEquals("SatelliteCompass 13.0", next(m));
        assertEquals("SatelliteCamera 13.0", next(m));
        assertTrue(m.isFinishing());
    }

    @Test
    public void mapTypeDialogMarksTheCurrentTypeAndSetsTheChosenOne() {
        SatelliteMap m = screen(SatelliteMap.class, null);
        int[] images = {R.id.satelliteID, R.id.hybridID, R.id.terrainID, R.id.normalID, R.id.satelliteID};
        // These are GoogleMap's MAP_TYPE constants: normal 1, satellite 2, terrain 3, hybrid 4.
        int[] types = {2, 4, 3, 1, 2}; // satellite, hybrid, terrain, normal, satellite
        for (int i = 0; i < images.length; i++) {
            m.findViewById(R.id.mapTypeID).performClick();
            assertTrue(m.alertDialog.isShowing());
            for (int id : new int[]{R.id.normalID, R.id.satelliteID, R.id.hybridID, R.id.terrainID}) {
                ImageView img = m.alertDialog.findViewById(id);
                // Only the image of the current type carries the selectormap drawable; the list
                // starts and ends on satellite, the screen's starting type.
                assertEquals(id == images[i], shadowOf(img.getDrawable()).getCreatedFromResId() == R.drawable.selectormap);
            }
            if (i + 1 < images.length) {
                // Tapping the next image sets its type and closes the dialog; the last round only
                // checks the marks.
                m.alertDialog.findViewById(images[i + 1]).performClick();
                assertEquals(types[i + 1], m.googleMap.getMapType());
                assertFalse(m.alertDialog.isShowing());
            }
        }
    }
}
