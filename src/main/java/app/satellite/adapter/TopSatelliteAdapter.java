/*
 * Shows a horizontal strip of satellites from key/value pairs, each label showing the value before
 * the key. Unlike the other adapters it has no filter and never changes its list. Each card's
 * click goes to a ChannelEntryClickListener built for that pair. Each holder loads a fixed logo
 * and a card background through Glide when it is created.
 */
package app.satellite.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyValuePair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;

public class TopSatelliteAdapter extends RecyclerView.Adapter<TopSatelliteAdapter.TopSatelliteViewHolder> {
    /**
     * The caller's list is held by reference, not copied. Changes must be followed by a notify
     * call from the caller.
     */
    public final ArrayList<KeyValuePair> satellites;

    @Override
    public void onBindViewHolder(TopSatelliteViewHolder holder, int position) {
        KeyValuePair satellite = satellites.get(position);

        // The value comes first, then a period and two spaces, then the key. A pair with key "Y"
        // and value "X" shows "X.  Y".
        holder.nameText.setText(String.format("%s.  %s", satellite.value, satellite.key));

        // The listener is rebuilt on each bind so a recycled card opens the pair it currently
        // shows.
        holder.cardLayout.setOnClickListener(new ChannelEntryClickListener(satellite));
    }

    @Override
    public TopSatelliteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_top_rv_card, parent, false);
        return new TopSatelliteViewHolder(view);
    }

    public TopSatelliteAdapter(ArrayList<KeyValuePair> stringHolders, Context context) {
        this.satellites = stringHolders;
    }

    @Override
    public int getItemCount() {
        return satellites.size();
    }

    /**
     * The views are final because they are looked up once here and reused across binds.
     */
    public class TopSatelliteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView satImage;
        public final TextView nameText;
        public final ConstraintLayout cardLayout;
        public TopSatelliteViewHolder( View itemView) {
            super(itemView);

            satImage = itemView.findViewById(R.id.topcardSatimg);

            Context context = itemView.getContext();

            Context applicationContext = context.getApplicationContext();

            // The logo is the same on every card, so it is loaded at creation rather than in
            // onBindViewHolder.
            Glide.with(applicationContext).load(R.drawable.topsatellitelogosatellite).into(satImage);


            nameText = itemView.findViewById(R.id.topcardSatNmeandPosID);
            cardLayout = itemView.findViewById(R.id.topcardSatLayout);


            RequestBuilder<Drawable> backgroundRequest = Glide.with(itemView.getContext().getApplicationContext()).load(R.drawable.topsatellitecard);

            // The drawable is set as the ConstraintLayout's background through a custom target,
            // because Glide's into(View) variant expects an ImageView.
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
