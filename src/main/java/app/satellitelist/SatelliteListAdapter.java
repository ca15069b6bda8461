/*
 * Shows a searchable list of satellites in a RecyclerView and hands a tapped satellite back to the
 * caller. Each bind computes the dish elevation from the static user position held by the list
 * activity and collapses rows whose elevation is under one degree. Search text goes through
 * satelliteFilter, which matches against the full list copied at construction and then replaces
 * the contents of the displayed list. Because of this, the list passed to the constructor is
 * itself changed by filtering. Taps are handled by SatelliteSelectClickListener.
 */
package app.satellitelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

public class SatelliteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * These are the displayed rows: the same list object the caller passed in, cleared and
     * refilled by each filter result.
     */
    public final ArrayList<Satellite> satellites;
    /**
     * Snapshot taken at construction; every search filters this list, so a cleared search brings
     * back all satellites.
     */
    public final List<Satellite> allSatellites;
    public final Context context;
    public String longitudeText;
    public String latitudeText;
    public double elevation;

    public SatelliteListAdapter(ArrayList<Satellite> satellites, Context context) {
        this.satellites = satellites;
        this.allSatellites = new ArrayList<>(satellites);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.satellite_list_card, parent, false);
        return new SatelliteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return satellites.size();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SatelliteViewHolder viewHolder = (SatelliteViewHolder) holder;
        Satellite satellite = this.satellites.get(position);
        double satLong = satellite.longitude;
        // The int casts truncate toward zero, so a longitude of 12.7 gives "12" and -12.7 gives
        // "-12".
        int main_longi = (int) MainSatelliteListActivity.longitude;
        int main_lati = (int) MainSatelliteListActivity.lat;
        longitudeText = String.valueOf(main_longi);
        latitudeText = String.valueOf(main_lati);
        // Dish elevation towards the satellite; satellites below 1 degree are hidden
        double latitudeRadians = Math.toRadians(MainSatelliteListActivity.lat);
        double longitudeDifferenceRadians = Math.toRadians(satLong) - Math.toRadians(MainSatelliteListActivity.longitude);
        // Worked case: at latitude 0 on the satellite's own longitude both cosines are 1, so the
        // denominator is 0 and atan of positive infinity gives 90 degrees. At latitude 60 with no
        // longitude difference, the ratio is 0.3488 / 0.866, about 0.403, giving roughly 21.9
        // degrees.
        double elevationAngle = Math.atan((Math.cos(latitudeRadians) * Math.cos(longitudeDifferenceRadians) - 0.1512f) / Math.sqrt(1 - Math.pow(Math.cos(latitudeRadians), 2) * Math.pow(Math.cos(longitudeDifferenceRadians), 2)));
        elevation = Math.toDegrees(elevationAngle);
        // Rows are recycled, so the height is restored to wrap content on every bind; otherwise a
        // row collapsed for one satellite would stay hidden when it is reused for another.
        viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (elevation >= 1) {
            viewHolder.nameText.setText(satellite.name);
            viewHolder.altitudeText.setText(String.format("( %s )", satellite.side));
            // Azimuth is computed but its result is not shown
            double longi_diff = satellite.longitude - MainSatelliteListActivity.longitude;
            double b_y = MainSatelliteListActivity.lat;
            double parts = 57.29578;
            double longiResultInRadians = (longi_diff / parts);
            double latiResultInRadians = (b_y / parts);
            double alphas = -(Math.atan(Math.tan(longiResultInRadians) / Math.sin(latiResultInRadians)));
            double azimuth = 3.14159 - alphas;
            // For a user south of the equator the angle is shifted by pi, then wrapped back into
            // the range 0 to 2 pi.
            if (latiResultInRadians < 0) {
                azimuth -= Math.PI;
            }
            if (azimuth < 0)
                azimuth += 2 * Math.PI;
            double finalAzimuth = Math.toDegrees(azimuth);
        } else {
            ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
            // A collapsed row stays in the list and is still counted by getItemCount; it just
            // takes no space.
            params.height = 0;
            viewHolder.itemView.setLayoutParams(params);
        }
        // A new listener is made on each bind so that it carries the satellite now shown in this
        // recycled row.
        viewHolder.cardLayout.setOnClickListener(new SatelliteSelectClickListener(this, satellite));
        if (longitudeText.equals("") && latitudeText.equals("")) {
            Toast.makeText(context, "Internet connection Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Filter getFilter() {
        return satelliteFilter;
    }

    public final Filter satelliteFilter = new Filter() {
        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {
            // Filter runs this off the main thread, so it builds a fresh list and leaves the
            // displayed list to be changed only in publishResults.
            ArrayList<Satellite> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allSatellites);
            } else {
                // Matching is a case-insensitive substring test on the trimmed text; for example,
                // "  Sat " becomes "sat" and matches any name containing it.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (Satellite item : allSatellites) {
                    if (item.name.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the main thread: it clears and refills the shared list, then a full refresh
            // rebinds every row, which recomputes every elevation.
            satellites.clear();
            satellites.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public static class SatelliteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView altitudeText;
        public ConstraintLayout cardLayout;

        public SatelliteViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.satellitename);
            altitudeText = v.findViewById(R.id.satellitealtitude);
            cardLayout = v.findViewById(R.id.cardLayoutID);
            // The card background is loaded asynchronously through Glide with the application
            // context and applied only once the drawable is ready.
            RequestBuilder<Drawable> drawableTypeRequest = Glide.with(v.getContext().getApplicationContext()).load(R.drawable.satelitecardsmall);
            drawableTypeRequest.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                    cardLayout.setBackground(resource);
                }
            });
        }
    }
}
