/*
 * Connects a SearchView to the channel list: each text change is passed to the filter of the
 * activity's ChannelAdapter, and submit is not handled. Returning false from both methods leaves
 * the default handling to the SearchView.
 */
package app.search;

import android.widget.SearchView;

import app.satellite.adapter.ChannelAdapter;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.ChannelActivity;

public class ChannelSearchListener implements SearchView.OnQueryTextListener {

    public final ChannelActivity activity;

    public ChannelSearchListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ChannelAdapter adapter = activity.adapter;
        // The adapter is read again on each change, so text typed before it exists is ignored.
        if (adapter != null)
            adapter.filter.filter(newText);
        return false;
    }
}
