/*
 * Shows a filterable vertical list of text entries, each on a card with two fixed images and a
 * background drawable loaded through Glide. The constructor keeps the passed list as the live
 * displayed list and copies it as the source for filtering. The filter matches against that copy,
 * then rewrites the live list in place and notifies RecyclerView. Binding reads only the live
 * list, so item count and positions follow the latest published result. Each card's click goes to
 * a CountryClickListener built for that entry.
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

import app.model.StringHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

public class AllSatelliteAdapter extends RecyclerView.Adapter<AllSatelliteAdapter.AllSatelliteViewHolder> implements Filterable {
    /**
     * The caller's own list object is displayed here and rewritten by every filter result, so the
     * caller sees those changes too.
     */
    public final ArrayList<StringHolder> items;
    /**
     * This snapshot is taken once at construction and is not modified here, so an emptied query
     * can restore every entry.
     */
    public final ArrayList<StringHolder> originalItems;

    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constrain) {
            ArrayList<StringHolder> filtered = new ArrayList<>();

            // A null or empty query keeps all entries. A query of only spaces is not empty here,
            // but it trims to "", which every string contains, so it also keeps all entries.
            if (constrain == null || constrain.length() == 0) {
                filtered.addAll(originalItems);
            } else {
                // Matching is a case-insensitive substring test: the query " Sat" becomes "sat"
                // and matches "Hot Sat 2".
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
            // Clearing and refilling the same list object keeps it shared with the caller.
            // notifyDataSetChanged rebinds everything because no per-item changes are computed.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };


    @Override
    public void onBindViewHolder(AllSatelliteViewHolder holder, int position) {
        StringHolder item = items.get(position);

        holder.nameText.setText(item.text);

        // A new listener is set on every bind because holders are recycled and must point at the
        // entry now shown.
        holder.cardLayout.setOnClickListener(new CountryClickListener(item));
    }


    @Override
    public AllSatelliteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_all_sat_rv_card, parent, false);
        return new AllSatelliteViewHolder(view);
    }

    public AllSatelliteAdapter(ArrayList<StringHolder> StringHolder, Context context) {

        this.items = StringHolder;
        originalItems = new ArrayList<>(StringHolder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public Filter getFilter() {
        return filter;
    }

    public class AllSatelliteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView bgImage, satImage;
        public ConstraintLayout cardLayout;

        /**
         * Both images never change, so they are loaded once per holder rather than on every bind.
         * The application context ties these Glide requests to the app's lifecycle instead of an
         * activity's.
         */
        public AllSatelliteViewHolder( View itemView) {
            super(itemView);

            bgImage = itemView.findViewById(R.id.allSatcardSatimgbg);

            Context context = itemView.getContext();

            Context applicationContext = context.getApplicationContext();

            Glide.with(applicationContext).load(R.drawable.cardroudlogo).into(bgImage);

            satImage = itemView.findViewById(R.id.allSatcardSatimg);


            Glide.with(applicationContext).load(R.drawable.cardsmallsatellite).into(satImage);


            nameText = itemView.findViewById(R.id.allSatcardSatNmeandPosID);
            cardLayout = itemView.findViewById(R.id.allSatcardSatLayout);


            RequestBuilder<Drawable> backgroundRequest = Glide.with(itemView.getContext().getApplicationContext()).load(R.drawable.satelitecardsmall);

            // A ConstraintLayout is not an ImageView, so a custom target receives the drawable and
            // sets it as the card background. The raw-typed target delivers an Object, which is
            // cast to Drawable.
            backgroundRequest.into(new SimpleTarget()
            {
                @Override
                public void onResourceReady(final Object resource, final Transition transition) {
                    Drawable drawable = (Drawable) resource;
                    cardLayout.setBackground(drawable);
                }
            });
        }
    }
}
