// Stand-in for Google Play services (com.google.android.gms.common.ConnectionResult).
package com.google.android.gms.common;

/** The outcome of a connection attempt; 0 means success. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
