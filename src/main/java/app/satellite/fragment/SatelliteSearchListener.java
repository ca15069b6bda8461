/*
 * Sends every change of a SearchView's query text to the all-satellites adapter filter of a
 * SatellitesFragment, and does nothing extra on submit.
 */
package app.satellite.fragment;

import android.widget.SearchView;

public class SatelliteSearchListener implements SearchView.OnQueryTextListener
{
    public final SatellitesFragment satellitesFragment;

    public SatelliteSearchListener(SatellitesFragment satellitesFragment) {
        this.satellitesFragment = satellitesFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }
    @Override
    public boolean onQueryTextChange(String newText) {

        // The adapter field is null until the fragment's view setup creates it, and queries made
        // before then are ignored.
        if (satellitesFragment.allSatAdapter != null)
        {
            satellitesFragment.allSatAdapter.filter.filter(newText);
        }

        // Returning false leaves the SearchView to apply its default behavior.
        return false;
    }
}
