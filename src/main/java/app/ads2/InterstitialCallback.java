/*
 * Handles full-screen events of a shown interstitial through the LoadCallback it holds, which
 * supplies the manager and context. On dismissal it clears the held ad and may start a new load;
 * show and show-failure events do nothing.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager.LoadCallback loadCallback;

    public InterstitialCallback(AdManager.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager adManager = loadCallback.adManager;
        adManager.interstitialAd = null;
        // The reload runs only while loadAttempts is 0, and setting it to 1 blocks any further
        // reload from here or from showInterstitial.
        if (adManager.loadAttempts == 0) {
            adManager.loadInterstitial(loadCallback.context);
            loadCallback.adManager.loadAttempts = 1;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
