/*
 * ViewPager adapter backed by two parallel lists that callers fill directly. fragments supplies
 * the pages and the page count, and titles supplies each page's title. Entries must be added in
 * pairs at the same index. If titles is shorter than fragments, getPageTitle throws
 * IndexOutOfBoundsException for positions past its end.
 */
package app.satellite.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FreqPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FreqPagerAdapter(FragmentManager fragmentManager){
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
