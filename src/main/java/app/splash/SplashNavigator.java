/*
 * Runnable posted after the splash delay that starts the welcome activity and then closes the
 * splash activity.
 */
package app.splash;

import android.content.Intent;

import com.belvaro.satellitedishsettinng.Splash.Splash;
import com.belvaro.satellitedishsettinng.WellCome.WelcomeActivity;

/**
 * Opens the welcome screen and closes the splash screen.
 */
public final class SplashNavigator implements Runnable {
    public final Splash splash;

    public SplashNavigator(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        Splash splash = this.splash;
        splash.startActivity(new Intent(splash.getApplicationContext(), WelcomeActivity.class));
        // Finishing removes the splash from the back stack, so going back from the welcome screen
        // does not return here.
        splash.finish();
    }
}
