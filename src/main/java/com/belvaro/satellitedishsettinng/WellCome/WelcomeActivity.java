/*
 * Shows a three-page intro pager on first launch and hands over to MainActivity afterwards; a
 * boolean in IntroPreferences decides which. The next and skip listeners get this activity and end
 * in finishWelcome, which stores the flag and opens the main screen. Later launches therefore move
 * on before any layout is set.
 */
package com.belvaro.satellitedishsettinng.WellCome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.welcome.IntroPreferences;
import app.welcome.WelcomeNextListener;
import app.welcome.WelcomePagerAdapter;
import app.welcome.WelcomeSkipListener;

import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

/**
 * Intro slides shown once; next and skip both end in finishWelcome, which opens the main screen.
 */
public class WelcomeActivity extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Each entry is a layout inflated as one page, and the adapter's page count is this array's
     * length.
     */
    public int[] slides = {
            R.layout.welcome_slide1,
            R.layout.welcome_slide2,
            R.layout.welcome_slide3,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the intro was seen, this screen moves straight on to the main screen.
        if (new IntroPreferences(this).preferences.getBoolean("introSeen", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here keeps the layout and listeners from being set up on an activity that
            // is already finishing.
            return;
        }
        setContentView(R.layout.activity_welcome);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pager = findViewById(R.id.pager);
        pager.setAdapter(new WelcomePagerAdapter(this));
        Button nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new WelcomeNextListener(this));
        Button skipButton = findViewById(R.id.btn_skip);
        skipButton.setOnClickListener(new WelcomeSkipListener(this));
    }

    public void finishWelcome() {
        IntroPreferences introPreferences = new IntroPreferences(this);
        introPreferences.editor.putBoolean("introSeen", true);
        // commit() writes synchronously, so the flag is stored before the main screen starts.
        introPreferences.editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
