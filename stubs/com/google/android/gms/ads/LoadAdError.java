// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * An error while loading an ad. The stand-in fills every request, so none is ever reported.
 */
public class LoadAdError extends AdError {
}
