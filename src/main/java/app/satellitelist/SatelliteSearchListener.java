/*
 * Runs the adapter's search filter on every change of the query text, so the results update while
 * the user types. It does nothing while the activity's adapter is still null. Both callbacks
 * return false, which leaves the SearchView's default handling in place.
 */
package app.satellitelist;

import android.widget.SearchView;

import com.belvaro.satellitedishsettinng.ListofSatellites.MainSatelliteListActivity;

public class SatelliteSearchListener implements SearchView.OnQueryTextListener {
    public final MainSatelliteListActivity activity;

    public SatelliteSearchListener(MainSatelliteListActivity aActivity) {
        this.activity = aActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        SatelliteListAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.satelliteFilter.filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
