/*
 * Ad listener that only logs when an ad finishes loading; the AdManager passed in is not kept.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class AdmobLoadedListener extends AdListener {

    public AdmobLoadedListener(AdManager adManager) {
    }

    @Override
    public void onAdLoaded() {
        Log.e("Admob Ads Class", "onAdLoaded");
    }
}
