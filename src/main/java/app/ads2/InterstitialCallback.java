package app.ads2;

import c.c.b.b.a.a_2;
import c.c.b.b.a.k;

public class InterstitialCallback extends k {
    public final AdManager.LoadCallback loadCallback;

    public InterstitialCallback(AdManager.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void b(a_2 adError) {

    }

    @Override
    public void a() {
        AdManager adManager = loadCallback.adManager;
        // Drop the shown ad so showInterstitial cannot show it again.
        adManager.interstitialAd = null;
        // Reload only while no attempt is recorded; setting 1 blocks any further reload from here.
        if (adManager.loadAttempts == 0) {
            adManager.loadInterstitial(loadCallback.context);
            loadCallback.adManager.loadAttempts = 1;
        }
    }

    @Override
    public void c() {

    }
}
