// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * A banner size in dp.
 */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
