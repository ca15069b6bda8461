/*
 * Click handler that opens ChannelActivity for a LabelPair, passing its label as the "sname2"
 * extra, started from the clicked view's context.
 */
package app.satellite.adapter;

import android.content.Intent;
import android.view.View;

import app.model.LabelPair;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.ChannelActivity;

public final class ChannelItemClickListener implements View.OnClickListener {
    public final LabelPair item;

    public ChannelItemClickListener(LabelPair item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        LabelPair item = this.item;
        Intent intent = new Intent(v.getContext(), ChannelActivity.class);
        intent.putExtra("sname2", item.label);
        v.getContext().startActivity(intent);
    }
}
