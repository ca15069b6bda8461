package app.satellite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.b.m;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

/**
 * Adds nothing but its layout. Fragments are recreated through a public no-argument constructor,
 * so this one must stay.
 */
public class CategoriesFragment extends m {

    public CategoriesFragment() {

    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_categories, container, false);
        return rootView;
    }
}
