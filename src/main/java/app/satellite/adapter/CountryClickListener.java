/*
 * Click handler that opens CountrySatellteActivity for one country, passing the holder's text as
 * the "cname" extra, started from the clicked view's context.
 */
package app.satellite.adapter;

import android.content.Intent;
import android.view.View;

import app.model.StringHolder;

import com.belvaro.satellitedishsettinng.FrequencyData.UI.CountrySatellteActivity;

public final class CountryClickListener implements View.OnClickListener {
    public final StringHolder country;

    public CountryClickListener(StringHolder country) {
        this.country = country;
    }

    @Override
    public final void onClick(View v) {
        StringHolder country = this.country;
        Intent intent = new Intent(v.getContext(), CountrySatellteActivity.class);
        intent.putExtra("cname", country.text);
        v.getContext().startActivity(intent);
    }
}
