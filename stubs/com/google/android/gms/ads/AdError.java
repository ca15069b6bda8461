// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * An ad error. The stand-in fills every request, so none is ever reported.
 */
public class AdError {
}
