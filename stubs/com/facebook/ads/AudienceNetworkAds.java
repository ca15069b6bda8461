// Stand-in for Audience Network (com.facebook.ads): no network, every request is filled at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Nothing to set up offline.
     */
    public static void initialize(Context context) {
    }
}
