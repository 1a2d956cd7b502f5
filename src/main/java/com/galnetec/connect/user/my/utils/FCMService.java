/*
 * Firebase messaging service that turns each received data payload into a notification.
 * onMessageReceived reads the "title" and "content" entries and passes them to showNotification.
 * showNotification fills a custom layout from getCustomDesign, and a tap on the notification opens
 * HomeActivity with a "logout" extra. Every notification uses id 0, so each new one replaces the
 * last.
 */
package com.galnetec.connect.user.my.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;

import java.util.Map;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        // The refreshed token is only logged; nothing is sent on.
        Log.d("TAG", "The token refreshed" + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        if(message.getData() != null){
            // Missing keys give null values, which are passed on unchanged.
            Map<String,String> map = message.getData();
            String title = map.get("title");
            String body = map.get("content");

            if (MyApplication.isActivityVisible()) {
                showNotification(title, body);
            } else {
                showNotification(title, body);
            }
        }
    }

    /**
     * Fills the title, message and icon views of the notification layout; the result becomes the
     * whole content view.
     */
    private RemoteViews getCustomDesign(String title, String message){
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),
                R.layout.notification);
        remoteViews.setTextViewText(R.id.tvNotificationTitle, title);
        remoteViews.setTextViewText(R.id.tvNotificationMessage, message);
        remoteViews.setImageViewResource(R.id.icon, R.mipmap.mitsubishi_motors_logo);
        return remoteViews;
    }

    public void showNotification(String title, String message){
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("logout", "logout");
        // NEW_TASK with CLEAR_TASK makes HomeActivity the only activity of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = null;
        // Android S and later require a mutability flag, so FLAG_IMMUTABLE is used there; older
        // versions use FLAG_ONE_SHOT, so the tap fires once. Request code 0 and an equal intent
        // give the same PendingIntent on each call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        //Create notification builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationUtil.NOTIFICATION_CHANNEL_ID_LOCATION)
                .setSmallIcon(R.mipmap.mitsubishi_motors_logo)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent);


        NotificationCompat.Builder builder1;
        // From Jelly Bean on, the custom view replaces the standard title and text; below it, the
        // plain fields and a different small icon are used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            builder1 = builder.setContent(getCustomDesign(title, message));
        } else {
            builder1 = builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.service_logo);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From O on, the channel's sound, vibration and importance decide how the notification
        // alerts, not the builder's values. Creating an id that already exists, as
        // NotificationUtil may have done, keeps the first settings except name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NotificationUtil.NOTIFICATION_CHANNEL_ID_LOCATION,
                    "MitsubishiApp",
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setSound(defaultSoundUri,null);

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setVibrationPattern(new long[]{100, 300, 300, 300, 300});

            manager.createNotificationChannel(notificationChannel);
        }


        //Build notification and issues it.
        manager.notify(0, builder1.build());
    }
}
