/*
 * Click handler that opens ChannelActivity for one KeyValuePair, passing the pair's key as the
 * "sname2" extra. The activity is started from the clicked view's context, so the listener holds
 * no context of its own.
 */
package app.satellite.adapter;

import android.content.Intent;
import android.view.View;

import app.model.KeyValuePair;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.ChannelActivity;

public final class ChannelEntryClickListener implements View.OnClickListener {
    public final KeyValuePair entry;

    public ChannelEntryClickListener(KeyValuePair entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        KeyValuePair entry = this.entry;
        Intent intent = new Intent(v.getContext(), ChannelActivity.class);
        intent.putExtra("sname2", entry.key);
        v.getContext().startActivity(intent);
    }
}
