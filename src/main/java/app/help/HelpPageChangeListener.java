/*
 * Keeps the help screen's page indicator in step with the pager. On each page selection it redraws
 * the dots and, on the final page, swaps the dots for the start button. Scroll callbacks are
 * ignored. It reads and writes the activity's dot images, dot count, dots container and start
 * button, so all of these must exist before the listener is attached.
 */
package app.help;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belvaro.satellitedishsettinng.HelpData.HelpMainActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HelpMainActivity activity;

    public HelpPageChangeListener(HelpMainActivity aActivity) {
        this.activity = aActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int pageSelected) {
        HelpMainActivity activity = this.activity;
        // Every dot up to dotCount is reset to the disabled image first, so only the selected one
        // ends up enabled; dotImages must hold at least dotCount entries and an entry for
        // pageSelected.
        for (int indx = 0; indx < activity.dotCount; indx++)
            activity.dotImages[indx]
                    .setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.adisable));
        activity.dotImages[pageSelected]
                .setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.aenable));
        // The last page shows the start button instead of the dots
        if (pageSelected == 4) {
            activity.getStartedButton.setVisibility(View.VISIBLE);
            activity.sliderDots.setVisibility(View.INVISIBLE);
        } else {
            activity.getStartedButton.setVisibility(View.INVISIBLE);
            activity.sliderDots.setVisibility(View.VISIBLE);
        }
    }
}
