package com.belvaro.satellitedishsettinng.WellCome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.welcome.IntroPreferences;
import app.welcome.WelcomeNextListener;
import app.welcome.WelcomeSkipListener;

import com.belvaro.satellitedishsettinng.UI.MainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

/**
 * Intro slides shown once; next and skip both end in finishWelcome, which opens the main screen.
 */
public class WelcomeActivity extends AppCompatActivity {
    public ViewPager pager;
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
            return;
        }
        setContentView(R.layout.activity_welcome);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pager = findViewById(R.id.pager);
        pager.setAdapter(new SlideAdapter());
        Button nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new WelcomeNextListener(this));
        Button skipButton = findViewById(R.id.btn_skip);
        skipButton.setOnClickListener(new WelcomeSkipListener(this));
    }

    public void finishWelcome() {
        IntroPreferences introPreferences = new IntroPreferences(this);
        introPreferences.editor.putBoolean("introSeen", true);
        introPreferences.editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * One page per layout in slides.
     */
    public class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slides.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(WelcomeActivity.this).inflate(slides[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
