// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization;

/**
 * Status handed to OnInitializationCompleteListener. The app reads none of its members.
 */
public interface InitializationStatus {
}
