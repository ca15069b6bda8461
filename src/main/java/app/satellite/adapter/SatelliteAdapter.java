/*
 * RecyclerView adapter that lists StringPair satellites as cards and exposes a text filter through
 * Filterable. The caller's list is kept as items and is what the screen shows. A copy made at
 * construction is kept as allItems, and every filter pass reads from that copy. Each card shows
 * "value.  key" and opens ChannelActivity for that satellite through SatelliteClickListener. The
 * view holder loads three fixed drawables with Glide when it is created.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.model.StringPair;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

public class SatelliteAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Shared with the caller, not copied, so each filter result also rewrites the caller's list.
     */
    public final ArrayList<StringPair> items;
    /**
     * Copy taken at construction; it is the full set that an empty constraint restores.
     */
    public final ArrayList<StringPair> allItems;
    /**
     * Matches on key, ignoring case. For example, the constraint "astra" keeps a pair keyed "Astra
     * 19.2E" and drops one keyed "Hotbird"; a null or empty constraint brings back every item.
     */
    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<StringPair> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Lowercase and trim are applied to the pattern, and each key is lowercased too,
                // so case differences never block a match.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (StringPair item : allItems) {
                    if (item.key.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Refills the shown list in place and redraws all rows, since the filtered set may
            // differ at any position.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * The context parameter is accepted but not stored.
     */
    public SatelliteAdapter(ArrayList<StringPair> items, Context context) {
        this.items = items;
        allItems = new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_all_sat_rv_card, parent, false);
        return new SatelliteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SatelliteViewHolder satelliteViewHolder = (SatelliteViewHolder) holder;
        StringPair item = items.get(position);
        // For example, value "12" and key "Astra" display as "12.  Astra".
        satelliteViewHolder.titleText.setText(String.format("%s.  %s", item.value, item.key));

        // Rebinding sets a new listener, so a recycled card opens the satellite now bound to it.
        satelliteViewHolder.cardLayout.setOnClickListener(new SatelliteClickListener(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Returns the single filter instance, so every filter call reads from the same allItems.
        return filter;
    }

    /**
     * Inner, non-static holder; it finds the card views once and loads the fixed images when it is
     * created.
     */
    public class SatelliteViewHolder extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public ImageView satImage;
        public TextView titleText;
        public ConstraintLayout cardLayout;

        public SatelliteViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();

            bgImage = itemView.findViewById(R.id.allSatcardSatimgbg);
            // The application context keeps these image loads independent of the hosting
            // activity's lifecycle.
            Glide.with(itemView.getContext().getApplicationContext())
                    .load(R.drawable.cardroudlogo)
                    .into(bgImage);

            satImage = itemView.findViewById(R.id.allSatcardSatimg);
            Glide.with(itemView.getContext().getApplicationContext())
                    .load(R.drawable.cardsmallsatellite)
                    .into(satImage);

            titleText = itemView.findViewById(R.id.allSatcardSatNmeandPosID);
            cardLayout = itemView.findViewById(R.id.allSatcardSatLayout);

            // Loads the card background into the layout.
            RequestBuilder requestBuilder = Glide.with(itemView.getContext().getApplicationContext())
                    .load(R.drawable.satelitecardsmall);
            // A custom target is used because the drawable is set as the layout's background
            // rather than into an ImageView.
            requestBuilder.into(
                    new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            Drawable drawable = (Drawable) resource;
                            cardLayout.setBackground(drawable);
                        }
                    });
        }
    }
}
