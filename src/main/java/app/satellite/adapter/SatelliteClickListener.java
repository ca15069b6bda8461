/*
 * Click handler that opens ChannelActivity for one StringPair satellite, passing its key as the
 * "sname2" extra, started from the clicked view's context.
 */
package app.satellite.adapter;

import android.content.Intent;
import android.view.View;

import app.model.StringPair;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.ChannelActivity;

public final class SatelliteClickListener implements View.OnClickListener {
    public final StringPair satellite;

    public SatelliteClickListener(StringPair satellite) {
        this.satellite = satellite;
    }

    @Override
    public final void onClick(View v) {
        StringPair satellite = this.satellite;
        Intent intent = new Intent(v.getContext(), ChannelActivity.class);
        intent.putExtra("sname2", satellite.key);
        v.getContext().startActivity(intent);
    }
}
