/*
 * Drives the app's start flow under Robolectric, from Splash to WelcomeActivity to MainActivity.
 * It also checks how two ad managers fill ad frames and pace interstitials: app.ads.AdManager,
 * over Audience Network interstitials and banners, and app.ads2.AdManager, over Mobile Ads native
 * and interstitial ads. The ad SDKs' callbacks arrive as tasks posted to the main looper, so each
 * test triggers an action and then calls wait to run them before asserting. Both managers keep
 * static state that is reset before every test. A started intent is read once through started, so
 * each check sees only the starts since the last read.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;
import com.belvaro.satellitedishsettinng.FrequencyData.UI.FreqMainActivity;
import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCamera;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteCompass;
import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;
import com.belvaro.satellitedishsettinng.Splash.Splash;
import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.belvaro.satellitedishsettinng.WellCome.WelcomeActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 1, 2 and 13: start flow from the launcher activity, welcome slides, both ad managers. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowAndAdsTest {
    /**
     * The Robolectric application; its package manager resolves the launcher entry and its
     * preferences hold the MyPref flag that decides how Splash behaves.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Both ad managers are static singletons whose ads and skip counters would otherwise carry
     * over from the previous test; interstitial1 and interstitial2 are static fields of their own,
     * so they are cleared apart from the instance.
     */
    @Before
    public void reset() {
        AdManager.instance = new AdManager();
        AdManager.interstitial1 = null;
        AdManager.interstitial2 = null;
        app.ads2.AdManager.instance = new app.ads2.AdManager();
    }

    /**
     * idleFor moves the looper's fake clock ms forward and runs every task due by then, including
     * ones posted while running; wait(0) runs only what is already due, which is how the ad load
     * and dismiss callbacks get delivered.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call returns the next start or null.
     */
    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * setup takes the activity through create, start and resume; the wait(0) after it delivers
     * callbacks of ads requested during those steps. The intent may be null.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        wait(0);
        return activity;
    }

    /**
     * Checks first that Splash is the first activity answering the launcher intent, then opens it
     * with that same intent.
     */
    private Splash launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        assertEquals(Splash.class.getName(), ctx.getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name);
        return open(Splash.class, launch);
    }

    /**
     * Agrees on the consent screen, waits out the full 4000 ms splash delay, then opens the
     * Welcome screen from the intent Splash started.
     */
    private WelcomeActivity welcomeFromLauncher() {
        Splash splash = launch();
        splash.agree.performClick();
        wait(4000);
        return open(WelcomeActivity.class, started(splash));
    }

    private static void visibleWithOneChild(View container) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, ((ViewGroup) container).getChildCount());
    }

    @Test
    public void firstLaunch_agreeStoresFlagShowsLoadingAndOpensWelcomeAfterFourSeconds() {
        Splash splash = launch();
        assertEquals(View.VISIBLE, splash.pp.getVisibility());
        assertEquals(View.VISIBLE, splash.agree.getVisibility());
        assertEquals(View.INVISIBLE, splash.logo.getVisibility());

        splash.agree.performClick();
        // getInt defaults to 0 here, so reading 1 proves the click stored the flag.
        assertEquals(1, ctx.getSharedPreferences("MyPref", 0).getInt("idName", 0));
        assertEquals(View.INVISIBLE, splash.pp.getVisibility());
        assertEquals(View.INVISIBLE, splash.agree.getVisibility());
        assertEquals(View.VISIBLE, splash.logo.getVisibility());
        assertEquals(View.VISIBLE, splash.logoAnime.getVisibility());
        // Brackets the delay: there is no start at 3900 ms, and the Welcome screen starts at 4000
        // ms.
        wait(3900);
        assertNull(started(splash));
        wait(100);
        assertOpens(WelcomeActivity.class, started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcome_nextMovesThroughSlidesAndOnTheLastOpensMainScreen() {
        WelcomeActivity welcome = welcomeFromLauncher();
        Button next = welcome.findViewById(R.id.btn_next);
        // A slides.length of N gives N-1 clicks that move the pager to pages 1 to N-1 without
        // starting anything; with 3 slides, these are pages 1 and 2. The click after that, on the
        // last page, opens the main screen.
        for (int slide = 1; slide < welcome.slides.length; slide++) {
            next.performClick();
            assertEquals(slide, welcome.pager.getCurrentItem());
            assertNull(started(welcome));
        }
        next.performClick();
        assertOpens(MainActivity.class, started(welcome));
        assertTrue(welcome.isFinishing());
    }

    /** Welcome skip -> main: banner 1; frequency, compass, level buttons: show, skip, show. */
    @Test
    public void audienceAds_mainScreenBannerAndInterstitialEveryOtherCallWithOneReload() {
        WelcomeActivity welcome = welcomeFromLauncher();
        welcome.findViewById(R.id.btn_skip).performClick();
        MainActivity main = open(MainActivity.class, started(welcome));
        visibleWithOneChild(main.findViewById(R.id.MainUINativebanner));

        // open's wait(0) has already run the posted loads, so both interstitials are loaded when
        // the main screen appears.
        InterstitialAd first = AdManager.interstitial1;
        assertTrue(first.isAdLoaded());
        assertTrue(AdManager.interstitial2.isAdLoaded());
        main.findViewById(R.id.uiFrequencyBTN).performClick(); // shown, dismissed, reloaded
        // Read before any wait: the frequency screen is started during the click itself, not by
        // the ad's dismissal callback, which only arrives with wait(0).
        Intent freqIntent = started(main);
        wait(0);
        InterstitialAd reloaded = AdManager.interstitial1;
        assertNotSame(first, reloaded);
        assertTrue(reloaded.isAdLoaded());
        main.findViewById(R.id.uiCompassBTN).performClick(); // skipped
        wait(0);
        assertSame(reloaded, AdManager.interstitial1);
        main.findViewById(R.id.bubbleLevelBTN).performClick(); // shown, dismissed, not reloaded
        wait(0);
        // The one reload was spent on the first dismissal, so after this one the field is left
        // null.
        assertNull(AdManager.interstitial1);

        assertOpens(FreqMainActivity.class, freqIntent);
        FreqMainActivity freq = Robolectric.buildActivity(FreqMainActivity.class, freqIntent).create().get();
        // create alone leaves the banner GONE until the posted native banner load runs; after
        // wait(0) the banner holds one rendered view.
        assertEquals(View.GONE, freq.findViewById(R.id.FreqUiNativebanner).getVisibility());
        wait(0);
        visibleWithOneChild(freq.findViewById(R.id.FreqUiNativebanner));
    }

    @Test
    public void mobileAds_nativeAdFromSplashFillsCompassMapAndCameraFrames() throws InterruptedException {
        launch();
        // Opening Splash is what requests this native ad; the three screens below each build their
        // view from the same held ad.
        NativeAd ad = app.ads2.AdManager.getInstance().nativeAd;
        assertNotNull(ad);
        FrameLayout[] frames = {
                open(SatelliteCompass.class, null).findViewById(R.id.compassbanner),
                open(SatelliteMap.class, null).findViewById(R.id.mapbanner),
                open(SatelliteCamera.class, null).findViewById(R.id.cammerabanner)};
        for (FrameLayout frame : frames) {
            visibleWithOneChild(frame);
            NativeAdView view = (NativeAdView) frame.getChildAt(0);
            assertEquals(ad.getHeadline(), ((TextView) view.getHeadlineView()).getText().toString());
            assertEquals(ad.getCallToAction(), ((Button) view.getCallToActionView()).getText().toString());
            assertEquals(View.VISIBLE, view.getIconView().getVisibility());
            assertNotNull(AlignmentChooserCameraTest.glided((ImageView) view.getIconView()));
        }
        // An ad without media content fills the frame too.
        app.ads2.AdManager.getInstance().nativeAd = new NativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getCallToAction() { return null; }
            public Image getIcon() { return null; }
            public com.google.android.gms.ads.MediaContent getMediaContent() { return null; }
        };
        visibleWithOneChild(open(SatelliteCompass.class, null).findViewById(R.id.compassbanner));
    }

    /** Choosing a satellite on the compass screen calls showInterstitial: show, four skips, show. */
    @Test
    public void mobileAds_interstitialShownThenNextFourCallsSkipped() {
        launch();
        app.ads2.AdManager admob = app.ads2.AdManager.getInstance();
        Object first = admob.interstitialAd;
        assertNotNull(first);
        SatelliteCompass compass = open(SatelliteCompass.class, null);
        View choose = compass.findViewById(R.id.chooseSatIDcompass);
        choose.performClick(); // shown, dismissed, reloaded once
        assertOpens(MainSatelliteListActivity.class, started(compass));
        // Delivers the dismissal, whose handler loads the one replacement ad.
        wait(0);
        Object reloaded = admob.interstitialAd;
        assertNotNull(reloaded);
        assertNotSame(first, reloaded);
        // Calls two to five are skipped: the same ad stays held and nothing is shown.
        for (int i = 0; i < 4; i++) {
            choose.performClick();
            wait(0);
            assertSame(reloaded, admob.interstitialAd);
        }
        choose.performClick(); // shown, dismissed, no further load
        wait(0);
        // The replacement was already used, so this dismissal loads nothing.
        assertNull(admob.interstitialAd);
    }

    @Test
    @Config(qualifiers = "w700dp-h800dp-mdpi")
    public void chooser_adaptiveBannerSizeFromScreenWidth() {
        MainSatelliteListActivity chooser = open(MainSatelliteListActivity.class, null);
        View banner = ((FrameLayout) chooser.findViewById(R.id.satelliteListbanner)).getChildAt(0);
        // mdpi gives density 1, so AdView's dp sizes equal pixels: a screen 700 dp wide gives a
        // minimum width of 700 px.
        assertEquals(700, banner.getMinimumWidth());
        assertEquals(87, banner.getMinimumHeight()); // round(700 / 728 * 90)
    }

    /** First launch never moves on alone; a later one does after 4 s; intro done skips the slides. */
    @Test
    public void firstLaunchAndIntroDoneFlags() {
        Splash first = launch();
        // Without agree, a first launch stays on the consent screen however long the clock runs.
        wait(10000);
        assertNull(started(first));

        ctx.getSharedPreferences("MyPref", 0).edit().putInt("idName", 1).commit();
        Splash later = launch();
        assertEquals(View.INVISIBLE, later.agree.getVisibility());
        assertEquals(View.INVISIBLE, later.pp.getVisibility());
        assertEquals(View.VISIBLE, later.logoAnime.getVisibility());
        wait(3900);
        assertNull(started(later));
        wait(100);
        Intent intent = started(later);
        assertOpens(WelcomeActivity.class, intent);
        WelcomeActivity welcome = open(WelcomeActivity.class, intent);
        welcome.findViewById(R.id.btn_skip).performClick();
        assertOpens(MainActivity.class, started(welcome));

        // The earlier skip left state that makes a new Welcome screen forward to the main screen
        // and finish during creation, before its pager is built.
        WelcomeActivity again = open(WelcomeActivity.class, intent);
        assertOpens(MainActivity.class, started(again));
        assertTrue(again.isFinishing());
        assertNull(again.pager);
    }

    /** Each interstitial has its own counter and reload flag; an unloaded ad is retried next call. */
    @Test
    public void audienceInterstitials_ownCountersRetryWhenUnloadedAndReloadOnce() {
        AdManager ads = AdManager.getInstance();
        ads.showInterstitial2(); // none yet
        ads.loadBanner(ctx);
        // Only a loaded ad moves the counter; a call while the ad is loading leaves it at 0, and
        // the next call tries again.
        ads.showInterstitial2(); // not loaded yet: counter stays 0
        assertEquals(0, ads.skipCount2);
        ads.init(ctx);
        wait(0);
        InterstitialAd second = AdManager.interstitial2;
        // Each call shows its own loaded ad and sets only its own counter to 1.
        ads.showInterstitial2();
        ads.showInterstitial1();
        assertEquals(1, ads.skipCount1);
        assertEquals(1, ads.skipCount2);
        wait(0);
        assertNotSame(second, AdManager.interstitial2);
        // The skip takes skipCount2 from 1 back to 0, so the call after it shows again.
        ads.showInterstitial2(); // skipped
        assertEquals(0, ads.skipCount2);
        assertTrue(AdManager.interstitial2.isAdLoaded());
        ads.showInterstitial2();
        wait(0);
        assertNull(AdManager.interstitial2); // second dismissal: no reload
        assertTrue(AdManager.interstitial1.isAdLoaded()); // reloaded under its own flag
    }

    /** With no ad held, showInterstitial starts one load only; later gaps load nothing more. */
    @Test
    public void mobileAds_noAdHeldLoadsOnce() {
        Activity activity = open(Activity.class, null);
        app.ads2.AdManager admob = app.ads2.AdManager.getInstance();
        // With no ad held, this call starts the single load; wait(0) delivers it.
        admob.showInterstitial(activity);
        wait(0);
        assertNotNull(admob.interstitialAd);
        admob.showInterstitial(activity);
        // Showing sets the counter to 4, the number of calls skipped before the next show.
        assertEquals(4, admob.skipCount);
        wait(0);
        assertNull(admob.interstitialAd); // dismissed, no reload after the first load
        for (int i = 0; i < 5; i++) {
            admob.showInterstitial(activity);
        }
        wait(0);
        // After five more calls with no ad held, the counter is 0 and no load was started.
        assertEquals(0, admob.skipCount);
        assertNull(admob.interstitialAd);
    }
}
