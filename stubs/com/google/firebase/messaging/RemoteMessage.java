// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage).
package com.google.firebase.messaging;

/** A message delivered to FirebaseMessagingService. The app reads nothing of it. */
public final class RemoteMessage {

    RemoteMessage() {
    }
}
