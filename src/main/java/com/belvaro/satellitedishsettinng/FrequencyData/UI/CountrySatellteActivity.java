/*
 * Lists the satellites linked to one country. The country name comes from the "cname" intent extra
 * and selects an array in the bundled freqDataJ.json asset. Each entry's SatName and pos become a
 * LabelPair row, which ChannelItemAdapter shows in a RecyclerView. Glide sets the background
 * asynchronously, and the search box hands its queries to a CountrySearchListener that is built
 * with this activity. The satellites list and adapter are public fields, filled only when extras
 * are present.
 */
package com.belvaro.satellitedishsettinng.FrequencyData.UI;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.satellite.adapter.ChannelItemAdapter;
import app.model.LabelPair;
import app.search.CountrySearchListener;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountrySatellteActivity  extends AppCompatActivity {

    /**
     * Used as the JSON key. When no extras arrive it stays empty, satellites stays null and no
     * adapter is attached.
     */
    public String countryName = "";
    public SearchView searchView;
    public ArrayList<LabelPair> satellites;
    public ChannelItemAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_satellte);
        final ConstraintLayout countryLayout = findViewById(R.id.countryMainLayout);
        // The anonymous Glide target applies the loaded drawable as the layout background when the
        // load completes, which may happen after onCreate returns.
        Glide.with(this).load(R.drawable.bg).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                countryLayout.setBackground((Drawable) resource);

            }
        });
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        LinearLayout banner3 = findViewById(R.id.FCountrySatListNativebanner);
        AdManager.getInstance().loadBanner2(this,  banner3);
// search view init
        searchView = findViewById(R.id.countrySatellitesearchViewID);
        searchView.setQueryHint(Html.fromHtml("<font color = #13a0a9>" + getResources().getString(R.string.searchhint) + "</font>"));
        searchView.setOnQueryTextListener(new CountrySearchListener(this));

        recyclerView = findViewById(R.id.countrySatelliteRV);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The name must match a top-level key exactly. Otherwise getJSONArray throws, the
            // exception is only printed, and the screen shows an empty list.
            countryName = extras.getString("cname");
            satellites = new ArrayList<>();
            try {
                String json = null;
                try {
                    // The asset is read whole into a buffer of available() bytes and decoded as
                    // UTF-8 before parsing.
                    InputStream is = getAssets().open("freqDataJ.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException ex) {
                    ex.printStackTrace();

                }
                JSONObject obj = new JSONObject(json);
                JSONArray m_jArry = obj.getJSONArray(countryName);
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    // Every element needs both a SatName and a pos string. The first element
                    // missing either one throws, so the rows before it remain and the rest are
                    // skipped.
                    satellites.add(new LabelPair(jo_inside.getString("SatName"), jo_inside.getString("pos")));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            //Setting up RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // Created after the parse, so the adapter holds whatever rows were collected, possibly
            // none.
            adapter = new ChannelItemAdapter(satellites);
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }
}
