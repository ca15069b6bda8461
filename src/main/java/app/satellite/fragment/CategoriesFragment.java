/*
 * Shows only the fragment_categories layout; it keeps no state and loads no data, and its empty
 * public constructor lets the framework recreate it.
 */
package app.satellite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class CategoriesFragment extends Fragment {

    public CategoriesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_categories, container, false);
        return rootView;
    }
}
