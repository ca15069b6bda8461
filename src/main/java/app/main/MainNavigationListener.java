/*
 * Drawer item listener for the main activity that handles no item selection.
 */
package app.main;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Navigation drawer item listener for {@link MainActivity}.
 */
public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false tells the navigation view the item was not handled, so the tapped entry
        // is not shown as selected.
        return false;
    }
}
