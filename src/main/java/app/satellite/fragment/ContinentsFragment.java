/*
 * Shows a searchable vertical list of country names read from the bundled freqDataJ.json asset.
 * onViewCreated attaches a ContinentSearchListener to the SearchView, parses the "Country" array
 * into StringHolder entries, and gives them to an AllSatelliteAdapter. The listener reaches that
 * adapter through the public adapter field, so filtering works only after the field is assigned at
 * the end of onViewCreated. The layout itself is inflated in onCreateView.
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

import app.model.StringHolder;
import app.satellite.adapter.AllSatelliteAdapter;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContinentsFragment extends Fragment {

    public SearchView searchView;
    public AllSatelliteAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> countries;
    @Override
    public void onViewCreated(View v, Bundle s) {

        searchView = v.findViewById(R.id.countrysearchViewID);
        // The hint is wrapped in a font tag so Html.fromHtml renders it in that color.
        String hint = "<font color = #13a0a9>" + getResources().getString(R.string.searchhint) + "</font>";
        searchView.setQueryHint(Html.fromHtml(hint));
        searchView.setOnQueryTextListener(new ContinentSearchListener(ContinentsFragment.this));


        recyclerView = v.findViewById(R.id.countryRV);
        countries = new ArrayList<>();

        try {
            String json = null;
            try {
                Context context = getContext();
                // If the fragment is not attached, this throws, and no IOException catch handles
                // it.
                Objects.requireNonNull(context);
                InputStream inputStream = context.getAssets().open("freqDataJ.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace(); }

            // Parsing sits in the outer try, so a JSONException at any step is caught there. If an
            // entry lacks "Name", the countries added before it are kept.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Country");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject countryObject = jsonArray.getJSONObject(i);
                // Only each country's "Name" string is kept.
                countries.add(new StringHolder(countryObject.getString("Name") ));
            }

        } catch (JSONException e) { e.printStackTrace(); }


        Context context = getContext();
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
        // 1 = vertical orientation
        horizontalLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(horizontalLayoutManager);

        // The same list object goes to the adapter, which rewrites it on every filter result.
        ArrayList<StringHolder> stringHolders = countries;
        Context context1 = getContext();
        adapter = new AllSatelliteAdapter(stringHolders, context1);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_continents, container, false);
        return rootView;
    }
}
