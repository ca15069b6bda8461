// Stand-in for Google Play services (com.google.android.gms.common.GoogleApiAvailability).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Availability check. The stand-ins do their work on the platform's own services, so they are
 * always available.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always success here; the real call checks the device's installed Play services.
        return ConnectionResult.SUCCESS;
    }

    /** Missing (1), out of date (2), disabled (3) and invalid (9) can be fixed by the user. */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    /** A dialog telling the user about the error, or null if the user cannot resolve it. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        if (!isUserResolvableError(errorCode)) {
            return null;
        }
        // Plain message and OK; the real dialog leads the user to a fix.
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
