package app.main;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.belvaro.satellitedishsettinng.UI.MainActivity;

/**
 * Records the user's coordinates in {@link MainActivity} when a location
 * is available.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    /** Shared stateless instance. */
    public static final LocationSuccessListener instance = new LocationSuccessListener();

    @Override
    public final void onSuccess(Location location) {
        // A null location leaves the earlier values untouched. These fields are static, so all
        // MainActivity instances share them.
        if (location != null) {
            MainActivity.latitude = location.getLatitude();
            MainActivity.longitude = location.getLongitude();
        }
    }
}
