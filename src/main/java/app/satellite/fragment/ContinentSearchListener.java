/*
 * Sends every change of a SearchView's query text to the country list filter of a
 * ContinentsFragment, and does nothing extra on submit.
 */
package app.satellite.fragment;

import android.widget.SearchView;

public class ContinentSearchListener implements SearchView.OnQueryTextListener
{
    public final ContinentsFragment continentsFragment;

    public ContinentSearchListener(ContinentsFragment continentsFragment) {
        this.continentsFragment = continentsFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }
    @Override
    public boolean onQueryTextChange(String newText) {

        // The adapter field stays null until the fragment's view setup builds it, and changes made
        // before then are skipped.
        if (continentsFragment.adapter != null)
        {
            continentsFragment.adapter.filter.filter(newText);
        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }
}
