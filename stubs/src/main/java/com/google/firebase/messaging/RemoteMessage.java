// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, a push
// service that can't be had here): a message built from a Bundle. "from" is the sender, keys
// "gcm.n.title", "gcm.n.body", "gcm.n.image" and "gcm.n.link" make its Notification, every other
// String entry goes into getData().
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.n.";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        boolean hasNotification = false;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification = true;
            } else if (!key.equals("from") && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        notification = hasNotification ? new Notification(bundle) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body, image, link;

        Notification(Bundle bundle) {
            title = bundle.getString(NOTIFICATION_PREFIX + "title");
            body = bundle.getString(NOTIFICATION_PREFIX + "body");
            image = bundle.getString(NOTIFICATION_PREFIX + "image");
            link = bundle.getString(NOTIFICATION_PREFIX + "link");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return image != null ? Uri.parse(image) : null;
        }

        public Uri getLink() {
            return link != null ? Uri.parse(link) : null;
        }
    }
}
