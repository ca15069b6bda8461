package app.ads2;

import android.util.Log;

import c.c.b.b.a.c_2;

/**
 * Only logs the load event and keeps no reference to the manager.
 */
public class AdmobLoadedListener extends c_2 {

    public AdmobLoadedListener(AdManager adManager) {
    }

    @Override
    public void e() {
        Log.e("Admob Ads Class", "onAdLoaded");
    }
}
