// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * An ad request. The app sets no targeting, so it carries nothing.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
