/*
 * Receives Firebase Cloud Messaging callbacks; it does not override token refresh, and the lint
 * check for that is suppressed.
 */
package com.belvaro.satellitedishsettinng.Notification;

import android.annotation.SuppressLint;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

// Incoming messages are ignored
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class NotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
