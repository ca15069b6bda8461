package app.satellite.adapter;

import b.n.b.c0;
import b.n.b.j0;
import b.n.b.m;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count follows fragments. titles needs an entry for each position, or d throws
 * IndexOutOfBoundsException.
 */
public class FreqPagerAdapter extends j0 {
    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FreqPagerAdapter(c0 fragmentManager){
        super(fragmentManager);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        return titles.get(position);
    }
}
