/*
 * Turns Firebase Cloud Messaging events into local app behaviour: a refreshed registration token
 * is stored through AppPref, and each received message goes from onMessageReceived to
 * getRemoteNotification. That method reads only the message's data map, builds the notification
 * text according to the "type" and "gameType" keys, and picks ChatActivity or SplashActivity as
 * the tap target. It wraps the target in a back-stack PendingIntent, registers the
 * "com.fenterio.app" channel and posts the notification under a random id.
 */
package com.fenterio.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenterio.app.R;
import com.fenterio.app.SplashActivity;
import com.fenterio.app.chat.ChatActivity;

import java.text.ParseException;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Runs whenever FCM issues or rotates the device token, so the stored value is replaced
        // with the newest one.
        AppPref.Companion.setFireToken(getApplicationContext(), s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        getRemoteNotification(remoteMessage);
    }

    /**
     * Title and body come from data keys rather than a notification payload, so this runs for data
     * messages. The type selects the body: RESULT joins result fields and appends a formatted
     * time, NOTICE turns HTML into plain text, and CHAT uses the body as sent. Any other or
     * missing type leaves the body empty.
     */
    public void getRemoteNotification(RemoteMessage remoteMessage) {
        String body = "";
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String notificationType = data.get("type");
        String result_type = data.get("gameType");


        if (notificationType != null) {
            if (notificationType.equals("RESULT")) {
                if (result_type != null) {
                    if (result_type.equals("MAIN")) {
                        // Example: openPanna "123", openDigitNo "6", closeDigitNo "4" and
                        // closePanna "455" give "123-64-455". The two digits are joined with no
                        // separator.
                        body = data.get("openPanna") + "-" + data.get("openDigitNo") + data.get("closeDigitNo") + "-" + data.get("closePanna");
                    } else if (result_type.equals("STARLINE")) {
                        // Example: openPanna "123" and openDigitNo "6" give "123-6".
                        body = data.get("openPanna") + "-" + data.get("openDigitNo");
                    } else if (result_type.equals("JACKPOT")) {
                        // For any other or null gameType the body holds only the time added below.
                        body = data.get("openDigitNo");
                    }
                }
                String time = data.get("publishDateTime");
                // A missing or unparsable publishDateTime is logged and the body is posted
                // without the time.
                try {
                    // Reparses the 24-hour "yyyy-MM-dd HH:mm:ss" value into day, abbreviated
                    // month, year and a 12-hour time with AM/PM. The result goes after a single
                    // space.
                    body = body + " " + CommonUtil.Companion.formatDate(time, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a");
                } catch (Exception e) {
                    Log.e(TAG, "Could not format publishDateTime: " + time, e);
                }
            } else if (notificationType.equals("NOTICE")) {
                body = data.get("body");
                if (body != null) {
                    // Html.fromHtml strips tags and decodes entities, so the notification shows
                    // plain text. A missing body stays null.
                    body = Html.fromHtml(body).toString();
                }
            } else if (notificationType.equals("CHAT")) {
                body = data.get("body");
            }
        }

        Log.e(TAG, title + "=====================" + body);

        // Create an intent for the activity you want to start
        Intent intent;

        // Create the PendingIntent

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Only CHAT messages open the chat screen. addParentStack adds the manifest-declared
        // parents, so Back from the opened activity goes through them rather than leaving the app.
        if(notificationType != null && notificationType.equals("CHAT")){
            intent = new Intent(this, ChatActivity.class);
            stackBuilder.addParentStack(ChatActivity.class);
        }else{
            intent = new Intent(this, SplashActivity.class);
            stackBuilder.addParentStack(SplashActivity.class);
        }

        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent;

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there. Request code 0 is shared, so notifications with the same target resolve to
        // the same PendingIntent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Create a notification

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.fenterio.app")
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.jackpot_transparent))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        // Show the notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        builder.setChannelId("com.fenterio.app");
        // Creating a channel whose id already exists does not reset its importance or sound, so
        // doing this on every message keeps any settings the user has changed.
        NotificationChannel channel = new NotificationChannel("com.fenterio.app", "app", NotificationManager.IMPORTANCE_HIGH);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);

        }
        int notificationId = 0;
        Random rand = new Random();
        // Gives an id from 0 to 8998, so most new notifications add to the list instead of
        // replacing the last one. A repeated id replaces the earlier notification.
        notificationId = rand.nextInt(8999);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Sets up the same "com.fenterio.app" channel with fuller settings: high importance, lights,
     * vibration, lock-screen visibility, and the default notification sound tagged with
     * notification audio usage.
     */
    private void createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "com.fenterio.app";
        CharSequence channelName = "App Notifications";
        String channelDescription = "App notification alerts";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

        notificationManager.createNotificationChannel(channel);
    }

}
