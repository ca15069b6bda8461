/*
 * Shows a filterable list of channels, where each entry carries four text fields shown as name,
 * frequency, polarization and SR/FEC. The constructor keeps the passed list for display and copies
 * it as the filtering source. The filter searches that copy by name only and replaces the
 * displayed list's contents with the matches. Each holder loads a shared card background through
 * Glide when it is created.
 */
package app.satellite.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.StringQuad;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> implements Filterable {
    /**
     * This is the caller's list object, and filter results clear and refill it.
     */
    public ArrayList<StringQuad> channels;
    /**
     * This copy is made at construction and is what every query searches, so removed entries can
     * reappear.
     */
    public List<StringQuad> originalChannels;

    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constrain) {
            ArrayList<StringQuad> filtered = new ArrayList<>();

            // An empty or null query restores every channel. A spaces-only query trims to "" and
            // also matches every channel.
            if (constrain == null || constrain.length() == 0) {
                filtered.addAll(originalChannels);
            } else {
                String filterPattern = constrain.toString().toLowerCase().trim();

                for (StringQuad channel : originalChannels) {
                    // Only the first field, the name, is searched. For example, the query "news"
                    // matches a channel named "World NEWS HD" but not one whose frequency or other
                    // field contains it.
                    if (channel.first.toLowerCase().contains(filterPattern)) {
                        filtered.add(channel);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        public void publishResults(CharSequence constrain, FilterResults results) {
            // If replacing the contents throws a NullPointerException, the trace is printed
            // instead of propagating to the UI thread.
            try{
                channels.clear();
                channels.addAll((List) results.values);
                notifyDataSetChanged();
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // The four fields map in order to the four text views.
        StringQuad channel = channels.get(position);

        holder.nameText.setText(channel.first);
        holder.frequencyText.setText(channel.second);
        holder.polarizationText.setText(channel.third);
        holder.srFecText.setText(channel.fourth);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ChannelViewHolder(view);
    }

    /**
     * Filtering rewrites the passed list, so the caller's list changes with every query.
     */
    public ChannelAdapter(ArrayList<StringQuad> StringQuads) {
        this.channels = StringQuads;
        originalChannels = new ArrayList<>(StringQuads);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The holder is static and keeps no reference to the adapter. It needs only its views.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, frequencyText, polarizationText, srFecText;

        public ChannelViewHolder( View itemView) {
            super(itemView);

            // This card view is local, and only the Glide target below captures it. The text views
            // are kept as fields for binding.
            ConstraintLayout cardLayout = itemView.findViewById(R.id.channenlcardbg);

            // The background is requested once per holder with the application context and is
            // applied when ready, so it may appear after the text.
            RequestBuilder<Drawable> backgroundRequest = Glide.with(itemView.getContext().getApplicationContext()).load(R.drawable.channel_detail_card);

            backgroundRequest.into(new SimpleTarget()
            {
                @Override
                public void onResourceReady(final Object resource, final Transition transition) {
                    Drawable drawable = (Drawable) resource;
                    cardLayout.setBackground(drawable);
                }
            });

            nameText = itemView.findViewById(R.id.chnameID);
            frequencyText = itemView.findViewById(R.id.chfreqID);
            polarizationText = itemView.findViewById(R.id.chpolID);
            srFecText = itemView.findViewById(R.id.chsrfecID);
        }
    }
}
