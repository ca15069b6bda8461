/*
 * Robolectric tests for the satellite chooser list and the camera aiming screen, with the device
 * placed at 51.5N 0.1W. The @Before step replaces both ad manager singletons, clears the
 * interstitials and grants location and camera permissions. The static helpers build screens, send
 * sensor events, read texts and visibility, and choose a satellite through the real chooser;
 * AlignmentCompassMapTest imports them and calls reset() itself. The main looper only runs when a
 * helper idles it, so each step that posts work is followed by idle().
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.*;
import android.location.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.satellitelist.Satellite;
import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.belvaro.satellitedishsettinng.SatelliteSetting.*;
import com.belvaro.satellitedishsettinng.UI.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Jobs 8 and 11 (chooser, camera), seen from London, 51.5N 0.1W; helpers shared with job 9-10 tests. */
@RunWith(RobolectricTestRunner.class)
public class AlignmentChooserCameraTest {
    static final String GPS = LocationManager.GPS_PROVIDER;
    static Application ctx;

    @Before
    public void reset() {
        // ctx is static so the static helpers can reach the application, and it has to be set here
        // before any of them runs.
        ctx = RuntimeEnvironment.getApplication();
        // Fresh ad manager instances and null interstitials keep ad state from carrying between
        // tests, since these fields are static.
        app.ads.AdManager.instance = new app.ads.AdManager();
        app.ads.AdManager.interstitial1 = app.ads.AdManager.interstitial2 = null;
        app.ads2.AdManager.instance = new app.ads2.AdManager();
        // Observer position for every expected angle below; the chooser also starts from it before
        // any fix arrives.
        MainActivity.latitude = 51.5;
        MainActivity.longitude = -0.1;
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Glide, which decodes on its own threads, to put a drawable into the view. */
    static android.graphics.drawable.Drawable glided(ImageView view) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
        // the drawable can be set; returns null if none arrives in time.
        for (int n = 0; n < 500 && view.getDrawable() == null; n++) {
            Thread.sleep(10);
            idle();
        }
        return view.getDrawable();
    }

    static LocationManager lm(Activity a) {
        return (LocationManager) a.getSystemService(Activity.LOCATION_SERVICE);
    }

    static Location fix(double lat, double lon) {
        Location l = new Location(GPS);
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    static Intent astra(Class<?> screen) {
        return new Intent(ctx, screen).putExtra("pSatelliteName", "Astra 2E").putExtra("pSatelliteLongi", 28.2)
                .putExtra("pSatelliteLati", 0.021).putExtra("pSatellitePosition", "28.2° E");
    }

    static <T extends Activity> T screen(Class<T> cls, Intent intent, int... sensors) {
        // Only create() runs first, so the GPS provider is enabled and the sensors are added
        // before start, resume and visible run.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).create();
        shadowOf(lm(c.get())).setProviderEnabled(GPS, true);
        for (int type : sensors) {
            shadowOf((SensorManager) c.get().getSystemService(Activity.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(type));
        }
        c.start().postCreate(null).resume().visible();
        // Idling runs whatever the lifecycle posted, so the returned screen is settled.
        idle();
        return c.get();
    }

    static void send(Activity a, int type, double x, double y, double z) {
        SensorManager sm = (SensorManager) a.getSystemService(Activity.SENSOR_SERVICE);
        // Values are narrowed to the float array a sensor event carries, and the event goes to
        // every registered listener at once.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(type))
                .setValues(new float[]{(float) x, (float) y, (float) z}).build());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static long vibrated() {
        return shadowOf((Vibrator) ctx.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** The screen last started, and the satellite longitude handed to it. */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Strips the package from the class name, so a full SatelliteMap name becomes
        // "SatelliteMap", and appends the longitude extra, 0.0 when missing; each call consumes
        // the most recently started intent.
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getDoubleExtra("pSatelliteLongi", 0);
    }

    static RecyclerView list(Activity chooser) {
        RecyclerView rv = chooser.findViewById(R.id.recycler_ID);
        // An exact 1080x1920 measure and layout give the RecyclerView a size, so it binds and
        // positions the rows the tests read; it is called again after each scroll.
        rv.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The info dialog's name, azimuth, elevation and skew; its button then closes it. */
    static String info(androidx.appcompat.app.AlertDialog d) {
        String s = "";
        // Each field is added with a leading space and trim() drops the first, giving for example
        // "Astra 2E 145° 25° -21°".
        for (int id : new int[]{R.id.infosatNameID, R.id.infosatAzimuthID, R.id.infosatElevationID, R.id.infosatskewID})
            s += " " + ((TextView) d.findViewById(id)).getText();
        d.findViewById(R.id.okaydoneBTN).performClick();
        assertFalse(d.isShowing());
        return s.trim();
    }

    /** Searches from the menu, waits for the filter, taps the row: the chooser's result. */
    static Intent pick(MainSatelliteListActivity chooser, String query, int row) throws Exception {
        // The loop waits, up to 500 rounds of 10 ms, for the item count to differ from this one,
        // which is how the helper knows the filter has published; a query whose result has the
        // same size just waits out the full time.
        int before = chooser.adapter.getItemCount();
        ((SearchView) ((Toolbar) chooser.findViewById(R.id.tB_ID)).getMenu().findItem(R.id.searchIconID).getActionView()).setQuery(query, false);
        for (int i = 0; i < 500 && chooser.adapter.getItemCount() == before; i++) {
            Thread.sleep(10);
            idle();
        }
        // Taps the card of the given row in the filtered list; the chooser must then be finishing
        // with RESULT_OK, and the intent it set is returned.
        list(chooser).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardLayoutID).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        return shadowOf(chooser).getResultIntent();
    }

    /** Taps a screen's choose-satellite label and hands it what the chooser returns for the query. */
    static void choose(Activity screen, int label, String query) throws Exception {
        screen.findViewById(label).performClick();
        // The screen must start the chooser for result with request code 1, and that same intent
        // builds the chooser, so it sees whatever extras the screen passed.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        Intent result = pick(Robolectric.buildActivity(MainSatelliteListActivity.class, started.intent)
                .setup().visible().get(), query, 0);
        // Feeds the picked satellite back to the screen as the chooser's OK result.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void chooserTakesTheFixListsSearchesAndReturnsTheTappedSatellite() throws Exception {
        // Only created, so a last known location can be set before start; lat still holds the 51.5
        // from reset() at this point.
        ActivityController<MainSatelliteListActivity> c =
                Robolectric.buildActivity(MainSatelliteListActivity.class).create();
        MainSatelliteListActivity chooser = c.get();
        assertEquals(51.5, MainSatelliteListActivity.lat, 0);
        shadowOf(lm(chooser)).setLastKnownLocation(GPS, fix(48.0, 2.0));
        c.start().postCreate(null).resume().visible();
        idle();
        // The last known fix replaces the default on start, and a live fix then replaces it again,
        // seen in the longitude -3.5.
        assertEquals(48.0, MainSatelliteListActivity.lat, 0);
        shadowOf(lm(chooser)).simulateLocation(fix(40.0, -3.5));
        idle();
        assertEquals(-3.5, MainSatelliteListActivity.longitude, 0);
        assertFalse(chooser.isFinishing());
        assertEquals("METEOSAT-11 (MSG4)", ((TextView) list(chooser).getChildAt(0)
                .findViewById(R.id.satellitename)).getText().toString());

        // The query is padded and in mixed case, yet finds three satellites; the third of them is
        // tapped.
        Intent r = pick(chooser, "  hot BIRD ", 2);
        assertEquals(3, chooser.adapter.getItemCount());
        // Result extras: name, longitude 13.0, latitude 0.0 (read with default 1, so it was really
        // set) and the position label.
        assertEquals("EUTELSAT HOT BIRD 13E 13.0 0.0 13.0° E", r.getStringExtra("satName") + " "
                + r.getDoubleExtra("satlongi", 0) + " " + r.getDoubleExtra("satlati", 1) + " " + r.getStringExtra("satside"));

        // West longitudes are stored as 360 minus the degrees west.
        MainSatelliteListActivity west = Robolectric.buildActivity(MainSatelliteListActivity.class).setup().get();
        // By that rule 351.9 is 8.1 degrees west, and 250.0 below is 110 degrees west.
        assertEquals(351.9, pick(west, "8 west b", 0).getDoubleExtra("satlongi", 0), 0);
        west = Robolectric.buildActivity(MainSatelliteListActivity.class).setup().get();
        assertEquals(250.0, pick(west, "echostar 11", 0).getDoubleExtra("satlongi", 0), 0);

        MainSatelliteListActivity back = Robolectric.buildActivity(MainSatelliteListActivity.class).setup().get();
        // Leaving with back finishes without setting a result intent.
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getResultIntent());
    }

    @Test
    public void chooserHidesExactlyTheSatellitesUnderOneDegreeWhileScrolling() {
        MainSatelliteListActivity chooser = screen(MainSatelliteListActivity.class, null);
        RecyclerView rv = list(chooser);
        int hidden = 0;
        // Scrolls 200 px per step for up to 400 steps and lays the list out again after each
        // scroll, so newly bound rows have real heights.
        for (int step = 0; step < 400; step++, rv.scrollBy(0, 200), list(chooser)) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                Satellite sat = chooser.adapter.satellites.get(rv.getChildAdapterPosition(row));
                // Standard elevation of a geostationary satellite seen from 51.5N 0.1W.
                double cosG = Math.cos(Math.toRadians(51.5)) * Math.cos(Math.toRadians(sat.longitude + 0.1));
                double el = Math.toDegrees(Math.atan((cosG - 0.1512) / Math.sqrt(1 - cosG * cosG)));
                // A row counts as hidden when laid out with zero height, and it must be hidden
                // exactly when its elevation is under one degree.
                assertEquals(sat.name, el < 1, row.getHeight() == 0);
                hidden += el < 1 ? 1 : 0;
            }
        }
        // Guards against a run where no row is ever under one degree, which would leave the check
        // above proving nothing.
        assertTrue(hidden > 0);
    }

    /** Points the back camera at the heading and elevation (degrees) through both sensors. */
    static void aim(SatelliteCamera cam, double heading, double elevation) {
        // Builds the gravity and magnetic vectors for a back camera tilted up by e and turned to
        // heading h; gravity is split between y and -z and a 40-unit field is rotated the same
        // way. For heading 0 and elevation 0 that gives gravity (0, 9.81, 0) and field (0, 0,
        // -40).
        double h = Math.toRadians(heading), e = Math.toRadians(elevation);
        send(cam, Sensor.TYPE_ACCELEROMETER, 0, 9.81 * Math.cos(e), -9.81 * Math.sin(e));
        send(cam, Sensor.TYPE_MAGNETIC_FIELD, -40 * Math.sin(h), -40 * Math.cos(h) * Math.sin(e),
                -40 * Math.cos(h) * Math.cos(e));
    }

    static SatelliteCamera camera(Intent intent) {
        SatelliteCamera cam = screen(SatelliteCamera.class, intent, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        // Both readings start as zero arrays, so the first event only pairs with zeros.
        send(cam, Sensor.TYPE_ACCELEROMETER, 0, 9.81, 0);
        return cam;
    }

    @Test
    public void cameraFromTheCompassGuidesToThePerfectMatchAndSwitchesScreens() throws Exception {
        SatelliteCompass compass = screen(SatelliteCompass.class, null);
        choose(compass, R.id.chooseSatIDcompass, "Astra 2E");
        compass.findViewById(R.id.satComCameraBtN).performClick();
        SatelliteCamera cam = camera(shadowOf(compass).getNextStartedActivity());
        // The satellite chosen on the compass reaches the camera through the started intent, and
        // camera id 0 was opened.
        assertTrue(cam.camera != null && ShadowCamera.getLastOpenedCameraId() == 0);
        assertEquals("145° 25°", text(cam, R.id.cameraSSazimuth) + " " + text(cam, R.id.cameraSSelevation));
        // Aiming half a degree off still shows the truncated 145°/25° readings and counts as a
        // match: only the green circle and the perfect message show.
        aim(cam, 145.5, 25.5);
        assertEquals("145° 25°", text(cam, R.id.AziCamID) + " " + text(cam, R.id.EleCamID));
        assertEquals("000011", guides(cam));
        // The match also made the shadow vibrator record 50 ms.
        assertEquals(50, vibrated());

        cam.findViewById(R.id.cameraInfo).performClick();
        assertEquals("Astra 2E 145° 25° -21°", info(cam.infoDialog));

        choose(cam, R.id.chooseSatIDcam, "hot bird 13c");
        // After choosing Hot Bird 13C the target azimuth changes to 163°.
        assertEquals("163°", text(cam, R.id.cameraSSazimuth));
        // With a compass feature reported, the compass button starts its screen; compass is tapped
        // first, so next() returns the map intent before it, both carrying longitude 13.0.
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        cam.findViewById(R.id.satCameraCompassBtN).performClick();
        cam.findViewById(R.id.satCameraMapBtN).performClick();
        assertEquals("SatelliteMap 13.0", next(cam));
        assertEquals("SatelliteCompass 13.0", next(cam));
        // Switching screens also finishes the camera.
        assertTrue(cam.isFinishing());
    }

    static String guides(SatelliteCamera cam) {
        String s = "";
        for (int id : new int[]{R.id.upArrowID, R.id.buttomArrowID, R.id.leftArrowID, R.id.rightArrowID,
                R.id.centerCirlceGreeen, R.id.centerPerfectMsg}) s += shown(cam, id) ? "1" : "0";
        return s;
    }

    @Test
    public void cameraArrowsKeepAThreeDegreeDeadBandAndMatchInsideIt() {
        SatelliteCamera cam = camera(astra(SatelliteCamera.class));
        // Target 145/25. Heading, elevation -> up, down, left, right arrows, green circle, "perfect".
        double[][] aims = {{149.5, 29.5}, {148.5, 28.5}, {141.5, 21.5}, {146.5, 24.5}};
        // Readings truncate, so 149.5/29.5 reads 149/29, four over the target on both, and shows
        // down and left; 148.5/28.5 reads three over and still matches, as does 146.5/24.5;
        // 141.5/21.5 reads four under and shows up and right.
        String[] seen = {"011000", "000011", "100100", "000011"};
        for (int k = 0; k < aims.length; k++) {
            aim(cam, aims[k][0], aims[k][1]);
            assertEquals(aims[k][0] + "/" + aims[k][1], seen[k], guides(cam));
        }
        // Headings west of north read 360 minus the truncated angle; aiming down reads 0.
        aim(cam, -30.7, -12.5);
        assertEquals("330° 0°", text(cam, R.id.AziCamID) + " " + text(cam, R.id.EleCamID));

        // From Sydney a satellite 1 degree east stands at 2 degrees: the guides turn across north.
        MainActivity.latitude = -33.9;
        MainActivity.longitude = 151.2;
        SatelliteCamera south = camera(new Intent(ctx, SatelliteCamera.class).putExtra("pSatelliteLongi", 152.2));
        assertEquals("2° 51°", text(south, R.id.cameraSSazimuth) + " " + text(south, R.id.cameraSSelevation));
        // 350.5 lies west of the 2° target across north, so the guide points right instead of the
        // long way left; 358.5 is close enough to match.
        aim(south, 350.5, 51.5);
        assertEquals("000100", guides(south));
        aim(south, 358.5, 51.5);
        assertEquals("000011", guides(south));

        // No camera permission: request code 2, again after a denial. No satellite: no guides, no
        // info dialog. A grant opens the camera and starts the preview on the existing surface.
        shadowOf(ctx).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(ctx.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        SatelliteCamera none = camera(null);
        assertNull(none.camera);
        assertEquals(2, shadowOf(none).getLastRequestedPermission().requestCode);
        shadowOf(ctx).grantPermissions(Manifest.permission.CAMERA);
        // A grant result of 0 is PERMISSION_GRANTED.
        none.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertSame(none.surfaceHolder, shadowOf(none.camera).getPreviewDisplay());
        assertTrue(shadowOf(none.camera).isPreviewing());
        aim(none, 0.5, 0.5);
        assertEquals("000000", guides(none));
        none.findViewById(R.id.cameraInfo).performClick();
        assertNull(none.infoDialog);
    }
}
