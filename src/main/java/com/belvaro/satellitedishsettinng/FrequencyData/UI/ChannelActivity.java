/*
 * Lists the channels of one satellite. The satellite name arrives as the "sname2" intent extra and
 * is used as a key into the bundled freqDataJ.json asset. The entries of the array under that key
 * become StringQuad rows, which ChannelAdapter shows in a RecyclerView. Glide loads the
 * background, and the search box sends its queries to a ChannelSearchListener that is given this
 * activity. The channels list and adapter are public fields, and both are set only when the intent
 * carries extras.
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
import app.satellite.adapter.ChannelAdapter;
import app.model.StringQuad;
import app.search.ChannelSearchListener;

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

public class ChannelActivity extends AppCompatActivity {

    /**
     * Key looked up in the JSON root. It stays empty, and channels stays null, when the activity
     * starts without extras.
     */
    public String satelliteName = "";
    public SearchView searchView;
    public ArrayList<StringQuad> channels;
    public ChannelAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        final ConstraintLayout channelLayout = findViewById(R.id.channelID);
        // Glide loads the drawable asynchronously and sets it as the layout background once it is
        // ready. The layout is declared final so that the anonymous target can reach it.
        Glide.with(this).load(R.drawable.bg).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                channelLayout.setBackground((Drawable) resource);

            }
        });

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        LinearLayout banner2 = findViewById(R.id.FreqChannelListNativebanner);
        AdManager.getInstance().loadBanner2(this,  banner2);

        //searchview init

        searchView = findViewById(R.id.channelsearchViewID);
        searchView.setQueryHint(Html.fromHtml("<font color = #13a0a9>" + getResources().getString(R.string.searchhint) + "</font>"));
        searchView.setOnQueryTextListener(new ChannelSearchListener(this));


        recyclerView = findViewById(R.id.channelRV);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must name a top-level key of the asset. If the key is absent, getJSONArray
            // throws and the list stays empty.
            satelliteName = extras.getString("sname2");
            channels = new ArrayList<>();
            try {
                String json = null;
                try {
                    // The whole asset is read in one call into a buffer sized by available(), then
                    // decoded as UTF-8 text.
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
                JSONArray m_jArry = obj.getJSONArray(satelliteName);
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    // Each array element must hold cName, Freq, Pol and srFec strings. A missing
                    // field throws JSONException, which ends the loop and keeps only the rows
                    // added before it.
                    channels.add(new StringQuad(jo_inside.getString("cName"), jo_inside.getString("Freq"), jo_inside.getString("Pol"), jo_inside.getString("srFec")));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            //Setting up RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter is built after parsing, so it gets the filled list, or an empty one when
            // the key lookup failed.
            adapter = new ChannelAdapter(channels);
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }

}
