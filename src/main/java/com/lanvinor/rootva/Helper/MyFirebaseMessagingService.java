/*
 * Handles Firebase Cloud Messaging for the app. An incoming message is reduced to a title, body,
 * optional image URL and optional link, taken from the notification part or the data map in a
 * fixed order, with fixed defaults. The image is downloaded on the spot, and the result is posted
 * as a system notification whose tap opens MainActivity with the link as an extra. A new
 * registration token is sent to the server along with MainActivity.USER_ID.
 */
package com.lanvinor.rootva.Helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.R;

import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // ১. বেসিক টাইটেল এবং মেসেজ এক্সট্রাক্ট
        String title = (message.getNotification() != null) ? message.getNotification().getTitle() : null;
        if (title == null && message.getData() != null) title = message.getData().get("title");
        if (title == null) title = "Notification";

        String text = (message.getNotification() != null) ? message.getNotification().getBody() : null;
        if (text == null && message.getData() != null) text = message.getData().get("body");
        if (text == null) text = "You have a new message";

        // ২. ইমেজ ইউআরএল বের করা
        String imageUrl = null;
        // The image is looked up in the notification first, then in the data keys "image",
        // "image_url" and "url"; the first non-null value wins.
        if (message.getNotification() != null && message.getNotification().getImageUrl() != null) {
            imageUrl = message.getNotification().getImageUrl().toString();
        }
        if (imageUrl == null && message.getData() != null) {
            imageUrl = message.getData().get("image");
            if (imageUrl == null) {
                imageUrl = message.getData().get("image_url");
            }if (imageUrl == null) {
                imageUrl = message.getData().get("url");
            }
        }

        // ৩. লিঙ্ক (Intent) বের করা
        String intentLink = null;
        // For the link the data map comes first ("link", then "click_action"), and the
        // notification link is used only as a last resort. This is the reverse of the order used
        // for title and image.
        if (message.getData() != null) {
            intentLink = message.getData().get("link");
            if (intentLink == null) intentLink = message.getData().get("click_action");
        }
        if (intentLink == null && message.getNotification() != null && message.getNotification().getLink() != null) {
            intentLink = message.getNotification().getLink().toString();
        }

        // 🔴 সব ধরনের ফিল্ড ও ম্যাপিং কনসোলে প্রিন্ট করা (Debugging)
        android.util.Log.d("FCM_Payload", "From: " + message.getFrom());
        if (message.getNotification() != null) {
            android.util.Log.d("FCM_Payload", "Notification Title: " + message.getNotification().getTitle());
            android.util.Log.d("FCM_Payload", "Notification Body: " + message.getNotification().getBody());
            android.util.Log.d("FCM_Payload", "Notification ImageUrl: " + message.getNotification().getImageUrl());
        }
        if (message.getData() != null && !message.getData().isEmpty()) {
            android.util.Log.d("FCM_Payload", "Data Payload Map: " + message.getData().toString());
        }
        android.util.Log.d("FCM_Payload", "Resolved ImageUrl for Display: " + imageUrl);
        android.util.Log.d("FCM_Payload", "Resolved Link for Navigation: " + intentLink);

        // ৪. ইমেজ ডাউনলোড করা
        Bitmap bitmap = null;
        // The download blocks the calling thread. FCM calls onMessageReceived off the main thread,
        // so network access is allowed, but the notification waits up to 8 seconds to connect plus
        // 8 seconds per read.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            try {
                // যদি http দেওয়া থাকে তবে https-এ কনভার্ট করে দেওয়া
                if (imageUrl.startsWith("http://")) {
                    // Cleartext URLs become HTTPS before connecting; if the host does not answer
                    // on HTTPS, the catch below leaves the bitmap null.
                    imageUrl = imageUrl.replace("http://", "https://");
                }

                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.setConnectTimeout(8000); // ৮ সেকেন্ড টাইমআউট
                connection.setReadTimeout(8000);

                // কিছু সার্ভার ব্লক এড়াতে ইউজার-এজেন্ট সেট করা
                connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Android)");
                connection.connect();

                java.io.InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                // Any failure, such as a timeout or a malformed URL, is only logged. The bitmap
                // stays null and the notification still appears without a picture.
                e.printStackTrace();
            }
        }

        showNotification(title, text, bitmap, intentLink);
    }

    @Override
    public void onNewToken(String token) {
        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
        // The token is tied to whatever MainActivity.USER_ID holds at this moment, and it is
        // neither stored locally nor retried after a failure.
        int userId = MainActivity.USER_ID;
        RetrofitClient.getApiService().updateFcmToken(userId, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            Toast.makeText(MyFirebaseMessagingService.this.getApplicationContext(), "Failed to update token", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(MyFirebaseMessagingService.this.getApplicationContext(), "Error: " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showNotification(String title, String message, Bitmap image, String intentLink) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on. Creating a channel that already exists with the same
        // id does not replace it, so repeating this for every notification is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel("default_channel", "Default", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // 🔴 লিঙ্ক থাকলে ইন্টেন্ট তৈরি করা
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task and
        // delivers this intent to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (intentLink != null && !intentLink.isEmpty()) {
            intent.putExtra("link", intentLink); // MainActivity-তে এই ডেটা ধরবি
        }

        // The request code is the current time cast to int, so each notification gets its own
        // PendingIntent. This way FLAG_UPDATE_CURRENT does not overwrite the link extra of earlier
        // notifications still on screen. FLAG_IMMUTABLE is required when targeting Android 12 or
        // later.
        PendingIntent sendIntent = PendingIntent.getActivity(
                this,
                (int) System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder builder;
        // This channel id must match the one created above, or on API 26 and later the
        // notification is not shown.
        builder = new NotificationCompat.Builder(this, "default_channel");

        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.logo_main);
        builder.setSound(soundUri);
        builder.setContentIntent(sendIntent); // 🔴 ক্লিক করলে লিঙ্কে যাবে

        if (image != null) {
            BigPictureStyle bigPicture;
            bigPicture = new BigPictureStyle();

            bigPicture.bigPicture(image);

            bigPicture.setBigContentTitle(title);
            bigPicture.setSummaryText(message);
            bigPicture.showBigPictureWhenCollapsed(true);

            // The cast selects the Bitmap overload over the Icon one. Null hides the large icon in
            // the expanded view so the picture is not shown twice, while setLargeIcon still shows
            // it as a thumbnail when collapsed.
            bigPicture.bigLargeIcon((Bitmap) null);

            builder.setStyle(bigPicture);
            builder.setLargeIcon(image);
        } else {
            // Without an image, BigTextStyle lets a long body expand over several lines.
            BigTextStyle bigText;
            bigText = new BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(message);
            builder.setStyle(bigText);
        }

        // Using the clock as the id gives each message its own notification instead of replacing
        // the previous one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
