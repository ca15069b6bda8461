/*
 * RecyclerView adapter that lists LabelPair items as satellite cards and can narrow them with a
 * text filter. The caller's list is kept as items, the list on screen. A copy taken at
 * construction is kept as allItems, and every filter pass reads from it. Each card shows "value.
 * label" and opens ChannelActivity through ChannelItemClickListener. The view holder loads three
 * fixed drawables with Glide once, when it is created rather than on each bind.
 */
package app.satellite.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.model.LabelPair;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelItemAdapter extends RecyclerView.Adapter {
    /**
     * The caller's own list, not a copy, so clearing and refilling it in publishResults also
     * changes the caller's list.
     */
    public final ArrayList<LabelPair> items;
    /**
     * Snapshot taken at construction; items added to the caller's list later are never matched by
     * the filter.
     */
    public final ArrayList<LabelPair> allItems;
    /**
     * Case-insensitive substring filter on label. For example, the constraint " SAT " becomes the
     * pattern "sat", which matches "Hotbird Sat" but not "Astra". A null or empty constraint
     * restores every item from allItems.
     */
    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<LabelPair> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Lowercasing both sides makes the match ignore case; trim removes only leading
                // and trailing spaces.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (LabelPair item : allItems) {
                    if (item.label.toLowerCase().contains(filterPattern)) {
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
            // Refills the shown list in place, then redraws every row, because any position may
            // have changed.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public ChannelItemAdapter(ArrayList<LabelPair> items) {
        this.items = items;
        allItems = new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_all_sat_rv_card, parent, false);
        return new ChannelItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelItemViewHolder channelItemViewHolder = (ChannelItemViewHolder) holder;
        LabelPair item = items.get(position);
        // For example, value "1" and label "Astra" display as "1.  Astra", with two spaces after
        // the dot.
        channelItemViewHolder.titleText.setText(String.format("%s.  %s", item.value, item.label));

        // A fresh listener on each bind makes a recycled card open the item now at this position,
        // not the one it showed before.
        channelItemViewHolder.cardLayout.setOnClickListener(new ChannelItemClickListener(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static holder that finds the card's views once, so onBindViewHolder only sets text and the
     * click listener.
     */
    public static class ChannelItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public ImageView satImage;
        public TextView titleText;
        public ConstraintLayout cardLayout;

        public ChannelItemViewHolder(View itemView) {
            super(itemView);

            bgImage = itemView.findViewById(R.id.allSatcardSatimgbg);
            // Loading with the application context ties these Glide requests to the application
            // rather than to the hosting activity.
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
            // A custom target is used because the image becomes the layout's background, which
            // into(ImageView) cannot set.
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
