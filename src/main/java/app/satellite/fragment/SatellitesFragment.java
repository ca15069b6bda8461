/*
 * Builds two lists of satellites from the bundled freqDataJ.json asset: a horizontal top strip
 * from the "TopList" array and a vertical full list from the "Slist" array. Both read "SatName"
 * and "pos" from each entry. The top list uses a TopSatelliteAdapter. The full list uses a
 * SatelliteAdapter stored in allSatAdapter, which the SatelliteSearchListener filters as the query
 * changes. Each block calls loadFreqJson again, so the asset is read and parsed twice per view
 * creation.
 */
package app.satellite.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.model.KeyValuePair;
import app.model.StringPair;
import app.satellite.adapter.SatelliteAdapter;
import app.satellite.adapter.TopSatelliteAdapter;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SatellitesFragment extends Fragment {

    public SearchView searchView;
    public RecyclerView horizontalRecyclerView;
    public ArrayList<KeyValuePair> topSatellites;

    public RecyclerView allSatRecyclerView;
    public SatelliteAdapter allSatAdapter;
    public ArrayList<StringPair> allSatellites;
    @Override
    public void onViewCreated(View v, Bundle s) {

        searchView = v.findViewById(R.id.SatellitesearchViewID);
        String hint = "<font color = #13a0a9>" + getResources().getString(R.string.searchhint) + "</font>";
        searchView.setQueryHint(Html.fromHtml(hint));
        // The listener reads allSatAdapter when text changes, and that field is assigned at the
        // end of this method.
        searchView.setOnQueryTextListener(new SatelliteSearchListener(SatellitesFragment.this));

        {
            horizontalRecyclerView = v.findViewById(R.id.uiRVHorizetalID);

            topSatellites = new ArrayList<>();
            topSatellites.clear();


            try {
                // loadFreqJson is called separately here and in the second block, so each list
                // gets its own fresh parse.
                JSONObject jsonObject = new JSONObject(loadFreqJson());
                JSONArray jsonArray = jsonObject.getJSONArray("TopList");

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject channelObject = jsonArray.getJSONObject(i);
                    // Each pair is built from the entry's satellite name and its "pos" string in
                    // that order. A JSONException stops the loop and keeps the entries added so
                    // far.
                    topSatellites.add(new KeyValuePair(channelObject.getString("SatName"),
                            channelObject.getString("pos")));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext());
            // 0 = horizontal orientation
            horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            horizontalRecyclerView.setLayoutManager(horizontalLayoutManager);


            // Only this top strip uses TopSatelliteAdapter. It has no filter, so search queries
            // leave it unchanged.
            TopSatelliteAdapter topSatelliteAdapter = new TopSatelliteAdapter(topSatellites, getContext());
            horizontalRecyclerView.setAdapter(topSatelliteAdapter);
            topSatelliteAdapter.notifyDataSetChanged();
        }

        {
            allSatRecyclerView = v.findViewById(R.id.uiRVAllSatID);

            allSatellites = new ArrayList<>();


            try {
                JSONObject jsonObject = new JSONObject(loadFreqJson());
                // The full list comes from "Slist", a different array in the same asset than the
                // top strip.
                JSONArray jsonArray = jsonObject.getJSONArray("Slist");

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject channelObject = jsonArray.getJSONObject(i);
                    allSatellites.add(new StringPair(channelObject.getString("SatName"),
                            channelObject.getString("pos")));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext());
            // 1 = vertical orientation
            horizontalLayoutManager.setOrientation(RecyclerView.VERTICAL);
            allSatRecyclerView.setLayoutManager(horizontalLayoutManager);


            // This adapter is the one the search listener filters, so only this vertical list
            // responds to the query.
            allSatAdapter = new SatelliteAdapter(allSatellites, getContext());
            allSatRecyclerView.setAdapter(allSatAdapter);
            allSatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the whole asset as a UTF-8 string, or null after printing the trace if it cannot be
     * read. It throws if the fragment has no context, which means it must be called while the
     * fragment is attached.
     */
    public String loadFreqJson() {
        try {
            Context context = getContext();
            Objects.requireNonNull(context);
            InputStream inputStream = context.getAssets().open("freqDataJ.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_satellites, container, false);
        return rootView;
    }
}
