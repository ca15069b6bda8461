/*
 * Drives the frequency screens through Robolectric, starting each test from the main screen's
 * frequency button and then selecting tabs, typing into SearchViews and tapping cards to follow
 * the started intents into the country and channel screens. Every helper follows the same order:
 * change the UI, idle the main looper, then run a fixed 1080x1920 measure and layout pass.
 * RecyclerView only creates view holders during layout, so without that pass
 * findViewHolderForAdapterPosition returns null. Expected counts and labels come from the bundled
 * data. Ad state is static and is replaced before each test.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.satellite.fragment.ContinentsFragment;
import app.satellite.fragment.SatellitesFragment;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.ChannelActivity;
import com.belvaro.satellitedishsettinng.FrequencyData.UI.CountrySatellteActivity;
import com.belvaro.satellitedishsettinng.FrequencyData.UI.FreqMainActivity;
import com.belvaro.satellitedishsettinng.UI.MainActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Frequency section (job 6) on the shipped freqDataJ.json: tabs, lists, searches, taps. */
@RunWith(RobolectricTestRunner.class)
public class FrequencySectionTest {

    @Before
    public void resetAds() {
        // AdManager's instance and interstitials are static, so replacing them here keeps one
        // test's ad state from reaching the next.
        app.ads.AdManager.instance = new app.ads.AdManager();
        app.ads.AdManager.interstitial1 = null;
        app.ads.AdManager.interstitial2 = null;
    }

    /** Runs posted work (banners) and lays the screen out so the lists bind their cards. */
    private static <T extends Activity> T settle(T a) {
        // Returns the same activity so it can wrap a constructor-style call, as open does.
        layout(a.getWindow().getDecorView());
        return a;
    }

    private static void layout(View root) {
        // Idling first runs posted work, such as banner inserts and adapter updates, so the
        // measure pass sees the final view tree.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs give the root a phone-sized window; with no real size the lists would get
        // no height and bind no rows.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() runs create, start, resume and makes the window visible before settle lays it
        // out.
        return settle(Robolectric.buildActivity(c, i).setup().get());
    }

    private static FreqMainActivity openFromMainScreen() {
        // Starting from MainActivity checks the button wiring and reuses the exact intent the app
        // builds, rather than one built by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.uiFrequencyBTN).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(FreqMainActivity.class.getName(), i.getComponent().getClassName());
        return open(FreqMainActivity.class, i);
    }

    private static <T> T page(FreqMainActivity f, int i) {
        f.tabLayout.getTabAt(i).select();
        settle(f);
        // The result is used as the live page, so the adapter's getItem must return the shown
        // fragment instance and not a new one; T is picked by the caller's assignment, unchecked.
        return (T) ((androidx.fragment.app.FragmentPagerAdapter) f.viewPager.getAdapter()).getItem(i);
    }

    private static void search(Activity a, SearchView sv, String q) {
        // Passing false fires only the text-change listener, so these tests exercise filtering as
        // the user types, not on submit.
        sv.setQuery(q, false);
        settle(a);
    }

    private static String text(RecyclerView rv, int pos, int id) {
        // The position must already be laid out inside the 1920-pixel window, or the holder is
        // null and this throws NullPointerException.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id))
                .getText().toString();
    }

    private static Intent tap(RecyclerView rv, int pos, Class<?> target) {
        // Lays out again from the root, since a search or an earlier tap may have left this list
        // with stale holders.
        layout(rv.getRootView());
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Reading from the application catches starts made from any context, and it consumes the
        // intent so the next tap sees only its own.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void assertBanner(Activity a, int id) {
        ViewGroup banner = a.findViewById(id);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Exactly one child means one ad view was inserted: not none and not a duplicate.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void frequencyButtonShowsThreeTabsAndBackGoesToFirstTabThenCloses() {
        FreqMainActivity f = openFromMainScreen();
        assertEquals(3, f.tabLayout.getTabCount());
        assertEquals("Satellites", f.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Country", f.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Categories", f.tabLayout.getTabAt(2).getText().toString());
        assertBanner(f, R.id.FreqUiNativebanner);

        f.tabLayout.getTabAt(2).select();
        assertEquals(2, f.viewPager.getCurrentItem());
        // From the third tab, the first back goes straight to tab 0 and keeps the activity open;
        // only a back on tab 0 finishes it.
        f.onBackPressed();
        assertEquals(0, f.viewPager.getCurrentItem());
        assertFalse(f.isFinishing());
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }

    @Test
    public void satellitesTabShowsTopAndAllListsSearchesByNameAndOpensChannels() {
        FreqMainActivity f = openFromMainScreen();
        SatellitesFragment s = page(f, 0);
        RecyclerView top = s.horizontalRecyclerView, all = s.allSatRecyclerView;
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) top.getLayoutManager()).getOrientation());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) all.getLayoutManager()).getOrientation());
        assertEquals(3, top.getAdapter().getItemCount());
        assertEquals("19.2°E.  Astra 1KR/1L/1M/1N", text(top, 0, R.id.topcardSatNmeandPosID));
        assertEquals(5, all.getAdapter().getItemCount());
        assertEquals("7.0°W.  Nilesat 201", text(all, 0, R.id.allSatcardSatNmeandPosID));

        // The filter narrows only the vertical list, so the all list drops from 5 to 2 while the
        // top list keeps 3.
        search(f, s.searchView, "astra");
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals(3, top.getAdapter().getItemCount());
        assertEquals("19.2°E.  Astra 1KR/1L/1M/1N", text(all, 0, R.id.allSatcardSatNmeandPosID));
        search(f, s.searchView, "");
        assertEquals(5, all.getAdapter().getItemCount());

        // The card shows position, a dot, two spaces and the name, but the extra carries the name
        // alone.
        assertEquals("Astra 1KR/1L/1M/1N", tap(top, 0, ChannelActivity.class).getStringExtra("sname2"));
        assertEquals("GSAT 15", tap(all, 4, ChannelActivity.class).getStringExtra("sname2"));
    }

    @Test
    public void countryTabOpensCountrySatellitesThenTheirChannelsEachSearchable() {
        FreqMainActivity f = openFromMainScreen();
        ContinentsFragment c = page(f, 1);
        assertEquals(5, c.adapter.getItemCount());
        assertEquals("Egypt", text(c.recyclerView, 0, R.id.allSatcardSatNmeandPosID));
        // Tap position 0 then refers to the filtered adapter, so the intent carries the one
        // remaining country and not the first country in the full list.
        search(f, c.searchView, "king");
        assertEquals(1, c.adapter.getItemCount());
        Intent ci = tap(c.recyclerView, 0, CountrySatellteActivity.class);
        assertEquals("United Kingdom", ci.getStringExtra("cname"));

        CountrySatellteActivity cs = open(CountrySatellteActivity.class, ci);
        assertBanner(cs, R.id.FCountrySatListNativebanner);
        assertEquals(2, cs.adapter.getItemCount());
        assertEquals("28.2°E.  Astra 2E/2F/2G", text(cs.recyclerView, 0, R.id.allSatcardSatNmeandPosID));
        search(cs, cs.searchView, "1kr");
        assertEquals(1, cs.adapter.getItemCount());
        Intent si = tap(cs.recyclerView, 0, ChannelActivity.class);
        assertEquals("Astra 1KR/1L/1M/1N", si.getStringExtra("sname2"));

        ChannelActivity ch = open(ChannelActivity.class, si);
        assertBanner(ch, R.id.FreqChannelListNativebanner);
        // The channel count is not pinned; the first row is compared against ch.channels instead,
        // so the check stays valid when the data grows.
        int n = ch.adapter.getItemCount();
        assertTrue(n > 1);
        String name = text(ch.recyclerView, 0, R.id.chnameID);
        assertEquals(ch.channels.get(0).first, name);
        assertFalse(text(ch.recyclerView, 0, R.id.chfreqID).isEmpty());
        assertFalse(text(ch.recyclerView, 0, R.id.chpolID).isEmpty());
        assertFalse(text(ch.recyclerView, 0, R.id.chsrfecID).isEmpty());
        // Searching the first channel's exact name must keep it first and drop at least one row,
        // which shows the filter is not a no-op.
        search(ch, ch.searchView, name);
        assertEquals(name, text(ch.recyclerView, 0, R.id.chnameID));
        assertTrue(ch.adapter.getItemCount() < n);
        search(ch, ch.searchView, "");
        assertEquals(n, ch.adapter.getItemCount());
    }

    /** The data: every satellite a list offers has channels, every country its satellites. */
    @Test
    public void everyOfferedSatelliteHasChannelsAndEveryCountryHasSatellites() {
        FreqMainActivity f = openFromMainScreen();
        SatellitesFragment s = page(f, 0);
        // A set, because the same satellite is offered by several lists and countries and needs
        // checking only once.
        Set<String> offered = new HashSet<>();
        for (RecyclerView rv : new RecyclerView[] {s.horizontalRecyclerView, s.allSatRecyclerView}) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                offered.add(tap(rv, i, ChannelActivity.class).getStringExtra("sname2"));
            }
        }
        ContinentsFragment c = page(f, 1);
        for (int i = 0; i < c.adapter.getItemCount(); i++) {
            Intent ci = tap(c.recyclerView, i, CountrySatellteActivity.class);
            CountrySatellteActivity cs = open(CountrySatellteActivity.class, ci);
            // The message names the country whose list came out empty.
            assertTrue(ci.getStringExtra("cname"), cs.adapter.getItemCount() > 0);
            for (int j = 0; j < cs.adapter.getItemCount(); j++) {
                offered.add(tap(cs.recyclerView, j, ChannelActivity.class).getStringExtra("sname2"));
            }
        }
        for (String name : offered) {
            // Only create() is run: the count is read from the adapter, which must therefore be
            // filled in onCreate, so no layout pass is needed.
            ChannelActivity ch = Robolectric.buildActivity(ChannelActivity.class,
                    new Intent().putExtra("sname2", name)).create().get();
            assertTrue(name, ch.adapter.getItemCount() > 0);
        }
    }

    @Test
    public void searchesIgnoreCaseAndOuterSpacesMatchNamesOnlyAndBlankRestores() {
        FreqMainActivity f = openFromMainScreen();
        SatellitesFragment s = page(f, 0);
        // Upper case with outer spaces still finds one satellite, so the query is trimmed and
        // matched without regard to case.
        search(f, s.searchView, "  NILESAT ");
        assertEquals(1, s.allSatAdapter.getItemCount());
        // The card shows the position, yet searching it finds nothing, because only names are
        // matched.
        search(f, s.searchView, "19.2");
        assertEquals(0, s.allSatAdapter.getItemCount());
        // Spaces alone count as an empty query after trimming and bring back all 5 rows.
        search(f, s.searchView, "   ");
        assertEquals(5, s.allSatAdapter.getItemCount());

        ContinentsFragment c = page(f, 1);
        search(f, c.searchView, " EGYPT ");
        assertEquals(1, c.adapter.getItemCount());
        search(f, c.searchView, "   ");
        assertEquals(5, c.adapter.getItemCount());

        CountrySatellteActivity cs = open(CountrySatellteActivity.class,
                new Intent().putExtra("cname", "Germany"));
        search(cs, cs.searchView, " HOT BIRD ");
        assertEquals(1, cs.adapter.getItemCount());
        search(cs, cs.searchView, "13.0");
        assertEquals(0, cs.adapter.getItemCount());
        search(cs, cs.searchView, "");
        assertEquals(2, cs.adapter.getItemCount());

        ChannelActivity ch = open(ChannelActivity.class, new Intent().putExtra("sname2", "Nilesat 201"));
        int n = ch.adapter.getItemCount();
        String name = ch.channels.get(0).first, freq = ch.channels.get(0).second;
        search(ch, ch.searchView, " " + name.toUpperCase() + " ");
        // ch.channels is read again after the search and must still start with that channel's
        // name.
        assertEquals(name, ch.channels.get(0).first);
        assertTrue(ch.adapter.getItemCount() < n);
        // .second holds the frequency, and searching by it finds 0 rows, so channel search matches
        // names only.
        search(ch, ch.searchView, freq);
        assertEquals(0, ch.adapter.getItemCount());
        search(ch, ch.searchView, "");
        assertEquals(n, ch.adapter.getItemCount());
    }

    @Test
    public void nameWithNoEntryOrNoExtrasGivesEmptyListAndSearchIsHarmless() {
        CountrySatellteActivity cs = open(CountrySatellteActivity.class,
                new Intent().putExtra("cname", "Atlantis"));
        // An unknown country name yields an empty adapter rather than a crash, and filtering that
        // empty list stays at 0.
        assertEquals(0, cs.adapter.getItemCount());
        search(cs, cs.searchView, "a");
        assertEquals(0, cs.adapter.getItemCount());
        ChannelActivity ch = open(ChannelActivity.class, new Intent().putExtra("sname2", "Nowhere 1"));
        assertEquals(0, ch.adapter.getItemCount());
        search(ch, ch.searchView, "a");
        assertEquals(0, ch.adapter.getItemCount());

        // With no intent at all the activity is still created but leaves its adapter null; the
        // searches that follow pass as long as they do not throw.
        cs = open(CountrySatellteActivity.class, null);
        assertNull(cs.adapter);
        search(cs, cs.searchView, "a");
        ch = open(ChannelActivity.class, null);
        assertNull(ch.adapter);
        search(ch, ch.searchView, "a");
    }
}
