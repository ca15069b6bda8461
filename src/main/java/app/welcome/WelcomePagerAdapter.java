/*
 * Feeds the welcome ViewPager one inflated page per layout id in the activity's slides array; the
 * pager asks for pages on demand and removes them again, so the adapter keeps no views of its own.
 */
package app.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.belvaro.satellitedishsettinng.WellCome.WelcomeActivity;

/**
 * One page per layout in the slides of {@link WelcomeActivity}.
 */
public class WelcomePagerAdapter extends PagerAdapter {
    public final WelcomeActivity activity;

    public WelcomePagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.slides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are the inflated views themselves, so identity is enough to match a view to its
        // key.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(activity.slides[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
