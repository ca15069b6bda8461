/*
 * Shows a swipeable help pager and builds one indicator dot per slide under it at runtime. The
 * slide count comes from the adapter's slideImages array. The first dot starts with the enabled
 * drawable and the others with the disabled one. The page-change listener and the close listener
 * each receive this activity, and the pager, dot row, dot array and count are public fields.
 */
package com.belvaro.satellitedishsettinng.HelpData;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.help.CloseHelpClickListener;
import app.help.HelpPageChangeListener;
import app.help.HelpPagerAdapter;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class HelpMainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout sliderDots;
   public Button getStartedButton;
   public ImageView[] dotImages;
    public int dotCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_main);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        viewPager = findViewById(R.id.viewPager);
        sliderDots = findViewById(R.id.SliderDots);
        getStartedButton = findViewById(R.id.getstarted);
        getStartedButton.setOnClickListener(new CloseHelpClickListener(this));
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(this);
        viewPager.setAdapter(helpPagerAdapter);
        // The dot array is sized from the slide count. Dot 0 is set as the current page below, so
        // this code needs at least one slide.
        dotCount = helpPagerAdapter.slideImages.length;
        dotImages = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            dotImages[i] = new ImageView(this);
            dotImages[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.adisable));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 8 px of space on its left and right.
            params.setMargins(8, 0, 8, 0);
            sliderDots.addView(dotImages[i], params);
        }
        dotImages[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.aenable));
        viewPager.addOnPageChangeListener(new HelpPageChangeListener(this));
    }
}
