// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A message delivered to FirebaseMessagingService; its data is the string extras it was built from. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null) {
                data.put(key, value);
            }
        }
        return data;
    }
}
