package app.satellite.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.StringHolder;

import c.b.a.b_2;
import c.b.a.h_2;
import c.b.a.q.j.g_2;
import c.b.a.s.e_2;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list with a case-insensitive name filter. items is shown and refilled by each filter
 * pass. originalItems is a copy taken at construction and is the only list searched, so later
 * changes to items are never matched.
 */
public class AllSatelliteAdapter extends RecyclerView.d_2<AllSatelliteAdapter.AllSatelliteViewHolder> implements Filterable {
    public final ArrayList<StringHolder> items;
    public final ArrayList<StringHolder> originalItems;

    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constrain) {
            ArrayList<StringHolder> filtered = new ArrayList<>();

            // A null or empty query restores every original item.
            if (constrain == null || constrain.length() == 0) {
                filtered.addAll(originalItems);
            } else {
                // Only the query is trimmed, so an item's own leading or trailing spaces still
                // take part in the match.
                String filterPattern = constrain.toString().toLowerCase().trim();
                for (StringHolder item : originalItems) {
                    if (item.text.toLowerCase().contains(filterPattern)) {
                        filtered.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        public void publishResults(CharSequence constrain, FilterResults results) {
            // This clears and refills the list the constructor received, so the caller's list
            // changes with every filter.
            items.clear();
            items.addAll((List) results.values);
            k.b();
        }
    };


    @Override
    public void d(AllSatelliteViewHolder holder, int position) {
        StringHolder item = items.get(position);

        holder.nameText.setText(item.text);

        // A new listener is set on every bind, so a recycled card opens the item now at this
        // position.
        holder.cardLayout.setOnClickListener(new CountryClickListener(item));
    }


    @Override
    public AllSatelliteViewHolder e(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_all_sat_rv_card, parent, false);
        return new AllSatelliteViewHolder(view);
    }

    /**
     * The context argument is not kept.
     */
    public AllSatelliteAdapter(ArrayList<StringHolder> StringHolder, Context context) {

        this.items = StringHolder;
        originalItems = new ArrayList<>(StringHolder);
    }

    @Override
    public int a() {
        return items.size();
    }
    @Override
    public Filter getFilter() {
        return filter;
    }

    public class AllSatelliteViewHolder extends RecyclerView.z {
        public TextView nameText;
        public ImageView bgImage, satImage;
        public ConstraintLayout cardLayout;

        public AllSatelliteViewHolder( View itemView) {
            super(itemView);

            bgImage = itemView.findViewById(R.id.allSatcardSatimgbg);

            Context context = itemView.getContext();

            Context applicationContext = context.getApplicationContext();

            // These images do not depend on the item, so they load once per holder rather than on
            // every bind.
            b_2.d(applicationContext).j(R.drawable.cardroudlogo).A(bgImage);

            satImage = itemView.findViewById(R.id.allSatcardSatimg);


            b_2.d(applicationContext).j(R.drawable.cardsmallsatellite).A(satImage);


            nameText = itemView.findViewById(R.id.allSatcardSatNmeandPosID);
            cardLayout = itemView.findViewById(R.id.allSatcardSatLayout);


            h_2<Drawable> c = b_2.d(itemView.getContext().getApplicationContext()).j(R.drawable.satelitecardsmall);

            c.z(new g_2()
            {
                @Override
                public void b(final Object resource, final c.b.a.q.k.b_2 transition) {
                    Drawable drawable = (Drawable) resource;
                    cardLayout.setBackground(drawable);
                }
            }, null, c, e_2.a);
        }
    }
}
