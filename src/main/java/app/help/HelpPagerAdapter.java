/*
 * Supplies the five help slides to a ViewPager, each pairing an image with a text. instantiateItem
 * inflates a page, loads the image with Glide, sets the text and adds the page to the pager. It
 * returns the page view itself as the page key, which isViewFromObject compares by identity and
 * destroyItem removes from the pager.
 */
package app.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class HelpPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * The page count comes from this array, and instantiateItem indexes the description array with
     * the same position, so both must keep the same length and order.
     */
    public final Integer[] slideImages = {
            R.drawable.wha,
            R.drawable.whb,
            R.drawable.whc,
            R.drawable.whd,
            R.drawable.whe,
    };

    public HelpPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return slideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String[] slide_descs = {
                context.getResources().getString(R.string.slide_2_title),
                context.getResources().getString(R.string.slide_3_desc),
                context.getResources().getString(R.string.slide_4_title) + "\n\n" + context.getResources().getString(R.string.slide_4_desc),
                context.getResources().getString(R.string.slide_5_title),
                context.getResources().getString(R.string.slide_6_title)
        };

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the pager by hand below.
        View view = layoutInflater.inflate(R.layout.help_iv_layout, null);
        ImageView img = view.findViewById(R.id.imageView);
        TextView wtxt = view.findViewById(R.id.msgsteps);

        Glide.with(context)
                .load(slideImages[position])
                .into(img);
        wtxt.setText(slide_descs[position]);

        ((ViewPager) container).addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
