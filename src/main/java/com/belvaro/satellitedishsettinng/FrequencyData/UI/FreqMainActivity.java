/*
 * Hosts the frequency browser: a ViewPager with three fragment pages (satellites, countries and
 * categories) and a TabLayout bound to it. The background image loads through Glide, and a banner
 * is placed above. The back key first returns to the first page and closes the screen only from
 * there.
 */
package com.belvaro.satellitedishsettinng.FrequencyData.UI;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.satellite.adapter.FreqPagerAdapter;
import app.satellite.fragment.CategoriesFragment;
import app.satellite.fragment.ContinentsFragment;
import app.satellite.fragment.SatellitesFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.android.material.tabs.TabLayout;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class FreqMainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freq_main);
        final ConstraintLayout mainLayout = findViewById(R.id.freqMainId);
        Glide.with(this).load(R.drawable.bg).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                mainLayout.setBackground((Drawable) resource);
            }
        });

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        LinearLayout banner3 = findViewById(R.id.FreqUiNativebanner);
        AdManager.getInstance().loadBanner2(this, banner3);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        // Fragments and titles are appended in the same order, so a page and its tab label share
        // the same index. setupWithViewPager labels the tabs from the pager adapter's page titles.
        FreqPagerAdapter adapter = new FreqPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new SatellitesFragment());
        adapter.titles.add("Satellites");
        adapter.fragments.add(new ContinentsFragment());
        adapter.titles.add("Country");
        adapter.fragments.add(new CategoriesFragment());
        adapter.titles.add("Categories");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onBackPressed() {
        // Example: on Categories (index 2), back jumps to Satellites (index 0). A second back, now
        // at 0, finishes the activity. super.onBackPressed is not called on either path.
        if (viewPager.getCurrentItem() > 0)
            viewPager.setCurrentItem(0);
        else finish();
    }
}
