/*
 * Handles the consent tap on the splash screen: it saves an accepted flag, swaps the consent views
 * for the logo views and schedules the move to the welcome screen four seconds later.
 */
package app.splash;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belvaro.satellitedishsettinng.Splash.Splash;

/**
 * Splash screen click listener: stores the accepted flag, shows the loading
 * views and opens the welcome screen after a delay.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final Splash splash;

    public SplashClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        Splash splash = this.splash;
        // Mode 0 is private mode; storing 1 under this key is the accepted flag.
        SharedPreferences preferences = splash.getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("idName", 1);
        // apply writes in the background, so the click does not wait on disk.
        editor.apply();

        // The delay is in milliseconds and the navigator runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(splash), 4000);

        splash.logoAnime.setVisibility(View.VISIBLE);
        splash.logo.setVisibility(View.VISIBLE);
        splash.pp.setVisibility(View.INVISIBLE);
        splash.agree.setVisibility(View.INVISIBLE);
    }
}
