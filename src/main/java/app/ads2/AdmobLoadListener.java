/*
 * Receives the Mobile Ads SDK initialization callback; the constructor ignores its AdManager
 * argument and the completion handler does nothing.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmobLoadListener implements OnInitializationCompleteListener {
    public AdmobLoadListener(AdManager adManager) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

}
