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

import c.b.a.b_2;
import c.b.a.h_2;
import c.b.a.q.j.g_2;
import c.b.a.s.e_2;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel list with a case-insensitive name filter. channels is what the list shows, and filtering
 * empties and refills it. originalChannels is a copy taken at construction, and every filter pass
 * searches it, so items added to channels later are never matched.
 */
public class ChannelAdapter extends RecyclerView.d_2<ChannelAdapter.ChannelViewHolder> implements Filterable {
    public ArrayList<StringQuad> channels;
    public List<StringQuad> originalChannels;

    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constrain) {
            ArrayList<StringQuad> filtered = new ArrayList<>();

            // A null or empty query brings back every original channel.
            if (constrain == null || constrain.length() == 0) {
                filtered.addAll(originalChannels);
            } else {
                // The query is lowercased and trimmed, but names are only lowercased, so spaces at
                // the ends of a name still count in the match.
                String filterPattern = constrain.toString().toLowerCase().trim();

                for (StringQuad channel : originalChannels) {
                    if (channel.name.toLowerCase().contains(filterPattern)) {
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
            // If results.values is null, the list is already cleared when addAll throws, so the
            // printed exception leaves an empty list.
            try{
                channels.clear();
                channels.addAll((List) results.values);
                k.b();
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    };

    @Override
    public void d(ChannelViewHolder holder, int position) {
        StringQuad channel = channels.get(position);

        holder.nameText.setText(channel.name);
        holder.frequencyText.setText(channel.frequency);
        holder.polarizationText.setText(channel.polarization);
        holder.srFecText.setText(channel.srFec);
    }

    @Override
    public ChannelViewHolder e(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ChannelViewHolder(view);
    }

    /**
     * The caller's list becomes the displayed list and is changed in place by filtering; a
     * separate copy keeps the full set.
     */
    public ChannelAdapter(ArrayList<StringQuad> StringQuads) {
        this.channels = StringQuads;
        originalChannels = new ArrayList<>(StringQuads);
    }

    @Override
    public int a() {
        return channels.size();
    }
    @Override
    public Filter getFilter() {
        return filter;
    }

    public static class ChannelViewHolder extends RecyclerView.z {
        public TextView nameText, frequencyText, polarizationText, srFecText;

        public ChannelViewHolder( View itemView) {
            super(itemView);

            ConstraintLayout cardLayout = itemView.findViewById(R.id.channenlcardbg);

            h_2<Drawable> drawable = b_2.d(itemView.getContext().getApplicationContext()).j(R.drawable.channel_detail_card);

            // The card background drawable is set on the layout from the callback, not placed in
            // an ImageView.
            drawable.z(new g_2()
            {
                @Override
                public void b(final Object resource, final c.b.a.q.k.b_2 transition) {
                    Drawable drawable = (Drawable) resource;
                    cardLayout.setBackground(drawable);
                }
            }, null, drawable, e_2.a);

            nameText = itemView.findViewById(R.id.chnameID);
            frequencyText = itemView.findViewById(R.id.chfreqID);
            polarizationText = itemView.findViewById(R.id.chpolID);
            srFecText = itemView.findViewById(R.id.chsrfecID);
        }
    }
}
