/*
 * Tests MainActivity's home screen under Robolectric. Each test clears the static coordinates and
 * ad state, grants permissions, fakes a connected network and a compass sensor, builds the
 * activity with a GPS provider it controls, then clicks buttons. Results are read from the intents
 * the activity started, the dialogs it shows, text found in its view tree, the static latitude and
 * longitude, and shared preferences. Order matters: the shadows are set before start(), and
 * start() must run before gps(), which uses the activity's own locationManager.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import com.belvaro.satellitedishsettinng.Blevel.BubbleLevel;
import com.belvaro.satellitedishsettinng.CompassData.Compass;
import com.belvaro.satellitedishsettinng.FrequencyData.UI.FreqMainActivity;
import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCompass;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;
import com.belvaro.satellitedishsettinng.UI.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private final Application ctx = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Latitude and longitude are static and would carry over between tests; 0,0 is what the
        // share test treats as no fix yet.
        MainActivity.latitude = 0;
        MainActivity.longitude = 0;
        app.ads.AdManager.instance = new app.ads.AdManager();
        app.ads.AdManager.interstitial1 = null;
        // Both permissions are granted by default; the tests that need a denial revoke them
        // explicitly.
        shadowOf(ctx).grantPermissions(FINE, CAMERA);
        network(true);
        // A compass is present by default so the finder opens SatelliteCompass; one test removes
        // it to reach SatelliteMap.
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
    }

    private void start(Location lastFix) {
        // buildActivity alone only creates the instance, so the LocationManager shadow can be set
        // up before onCreate reads the last fix.
        controller = Robolectric.buildActivity(MainActivity.class);
        LocationManager lm = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(GPS_PROVIDER, true);
        // Null means the provider has no last known location.
        if (lastFix != null) shadowOf(lm).setLastKnownLocation(GPS_PROVIDER, lastFix);
        activity = controller.setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo stands for online; null leaves no active network, which is
        // how offline is simulated.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    private void gps(boolean on) {
        shadowOf(activity.locationManager).setProviderEnabled(GPS_PROVIDER, on);
    }

    private static Location fix(double lat, double lon) {
        Location l = new Location(GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Runs drawer animation frames (Robolectric does not draw, so nothing calls computeScroll). */
    private void settleDrawer() {
        // Thirty 20 ms steps give 600 ms of animation time, and calling computeScroll after each
        // one advances the drawer's settle animation until it finishes.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
        idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent chosen() {
        Intent chooser = next();
        // Share and e-mail actions are wrapped in a chooser, so the real intent is the one in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    private void assertMessage(int res) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers the activity's decor view, so the message must appear as a view in its
        // window; a Toast would not be found here.
        activity.getWindow().getDecorView().findViewsWithText(found, ctx.getString(res), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    private static void assertCoordinates(double lat, double lon) {
        // A delta of 0 requires exact equality.
        assertEquals(lat, MainActivity.latitude, 0);
        assertEquals(lon, MainActivity.longitude, 0);
    }

    private void assertEmailChooser() {
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
    }

    // one test a job, through the screen as the app builds it

    @Test
    public void satelliteFinderOpensSatelliteCompassAndRunsInterstitialRule() {
        start(null);
        app.ads.AdManager.getInstance().init(activity);
        idle();
        click(R.id.uiSAtFinderBTN);
        assertOpens(SatelliteCompass.class);
        // One click leaves skipCount1 at 1, the counter recording that the interstitial was shown
        // and the next call skips.
        assertEquals("interstitial shown, next call skips", 1, app.ads.AdManager.getInstance().skipCount1);
    }

    @Test
    public void buttonsOpenTheirScreensContactAndCurrentLocation() {
        start(null);
        click(R.id.uiFrequencyBTN);
        assertOpens(FreqMainActivity.class);
        click(R.id.uiCompassBTN);
        assertOpens(Compass.class);
        click(R.id.uiHelpBTN);
        assertOpens(HelpMainActivity.class);
        click(R.id.bubbleLevelBTN);
        assertOpens(BubbleLevel.class);
        click(R.id.contactUsBTN);
        assertEmailChooser();
        click(R.id.uiCurrentLocBTN);
        Intent map = next();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // With the coordinates still 0,0, the map query carries nothing after q=.
        assertEquals("http://maps.google.com/maps?q=", map.getDataString());
    }

    @Test
    public void shareLocationSendsLastFix() {
        start(fix(12.5, 45.25));
        click(R.id.uiShareLocBTN);
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text ends with latitude, a comma and longitude, as Double prints them.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("=12.5,45.25"));
    }

    @Test
    public void lastFixAndLocationUpdatesSetCoordinates() {
        shadowOf(ctx).denyPermissions(FINE);
        start(fix(10, 20)); // fused client's last fix; onConnected stops without permission
        assertCoordinates(10, 20);

        shadowOf(ctx).grantPermissions(FINE);
        // Pausing and stopping, then starting and resuming, makes the activity reconnect, this
        // time with the permission granted.
        controller.pause().stop();
        shadowOf(activity.locationManager).setLastKnownLocation(GPS_PROVIDER, fix(30, 40));
        controller.start().resume(); // reconnect: onConnected reads the last fix, asks for updates
        assertCoordinates(30, 40);

        // simulateLocation reaches only registered listeners, so the change proves updates were
        // requested after the permission was granted.
        shadowOf(activity.locationManager).simulateLocation(fix(-5, 7));
        idle();
        assertCoordinates(-5, 7);
    }

    @Test
    public void drawerBackAndExitDialog() {
        start(null);
        click(R.id.navBtn);
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // While the drawer is open, back closes it instead of showing the exit dialog.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.yess).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    // branches the jobs rest on

    @Test
    public void finderWithoutPermissionsRequestsThemOrShowsDialogAndDenialStoresFlags() {
        shadowOf(ctx).denyPermissions(FINE, CAMERA);
        start(null);
        click(R.id.uiSAtFinderBTN);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must use code 1000 and list FINE before CAMERA, matching the arrays passed
        // back below.
        assertEquals(1000, request.requestCode);
        assertArrayEquals(new String[]{FINE, CAMERA}, request.requestedPermissions);
        // Robolectric also records the permission request as a started activity; consuming it here
        // leaves later next() checks empty.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        SharedPreferences prefs = ctx.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);
        // All grants (0) store nothing, while one denial (-1) stores true under both permission
        // names.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{0, 0});
        assertTrue(prefs.getAll().isEmpty());
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{-1, 0});
        assertTrue(prefs.getBoolean(FINE, false));
        assertTrue(prefs.getBoolean(CAMERA, false));

        PackageManager pm = ctx.getPackageManager();
        // With the rationale flags set, the click shows a dialog instead of requesting again.
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, true);
        shadowOf(pm).setShouldShowRequestPermissionRationale(CAMERA, true);
        click(R.id.uiSAtFinderBTN);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cncl111).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next());

        click(R.id.uiSAtFinderBTN);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.prem111).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + ctx.getPackageName(), settings.getDataString());

        // one permission still missing: it is asked for again and the finder stays closed
        shadowOf(ctx).grantPermissions(CAMERA);
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, false);
        click(R.id.uiSAtFinderBTN);
        // A new request object shows the missing FINE permission was requested again.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertNull(next());
    }

    @Test
    public void finderChecksNetworkThenGpsThenCompassSensor() {
        start(null);
        // The network is checked first: offline shows the error text and starts nothing.
        network(false);
        click(R.id.uiSAtFinderBTN);
        assertMessage(R.string.internet_conection_error);
        assertNull(next());

        network(true);
        // With the network back but GPS off, the location dialog comes next; cancel starts nothing
        // and the OK button opens location settings.
        gps(false);
        click(R.id.uiSAtFinderBTN);
        assertTrue(activity.locationDialog.isShowing());
        activity.locationDialog.findViewById(R.id.locDailogCancelBTN).performClick();
        assertFalse(activity.locationDialog.isShowing());
        assertNull(next());
        click(R.id.uiSAtFinderBTN);
        activity.locationDialog.findViewById(R.id.okaydoneBTN).performClick();
        assertFalse(activity.locationDialog.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());

        gps(true);
        // With all checks passing and no compass sensor, the finder falls back to SatelliteMap.
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, false);
        click(R.id.uiSAtFinderBTN);
        assertOpens(SatelliteMap.class);
    }

    @Test
    public void shareWithoutFixGpsOrNetwork() {
        start(null);
        // The coordinates are still 0,0, so sharing shows the wait text.
        click(R.id.uiShareLocBTN);
        assertMessage(R.string.wait);
        assertNull(next());

        MainActivity.latitude = 1;
        MainActivity.longitude = 2;
        gps(false);
        click(R.id.uiShareLocBTN);
        assertTrue(activity.locationDialog.isShowing());
        activity.locationDialog.cancel();

        // GPS is still off, yet the network error wins, so share checks the fix first, then the
        // network, then GPS.
        network(false);
        click(R.id.uiShareLocBTN);
        assertMessage(R.string.internet_conection_error);
        assertNull(next());
    }

    @Test
    public void ratingValuesOpenEmailOrStoreAndNoResets() {
        start(null);
        for (int stars : new int[]{2, 3}) { // each side of the edge between e-mail and store
            activity.onBackPressed();
            // Each opening of the dialog must start with no stars.
            assertEquals("opens with no stars", 0, activity.ratingBar.getRating(), 0);
            activity.ratingBar.setRating(stars);
            idle();
            assertFalse(stars + " stars closes", activity.exitDialog.isShowing());
            // Two stars or fewer opens e-mail; three or more opens the store page for this
            // package.
            if (stars <= 2) {
                assertEmailChooser();
            } else {
                Intent store = next();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertTrue(store.getDataString().endsWith("details?id=" + ctx.getPackageName()));
            }
        }
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so a
        // four-star rating must show the unable-to-find-app text instead.
        shadowOf(ctx).checkActivities(true);
        activity.onBackPressed();
        activity.ratingBar.setRating(4);
        idle();
        assertMessage(R.string.unable_find_app);

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // The no button closes the dialog and keeps the activity running.
        activity.exitDialog.findViewById(R.id.Nooo).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
