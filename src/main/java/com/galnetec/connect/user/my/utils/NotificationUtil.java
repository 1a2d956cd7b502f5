/*
 * Creates, once and only on Android O and later, the high-importance channel that FCMService and
 * ForegroundService post to. If a channel with this id already exists, the method returns early
 * and never reapplies the settings below.
 */
package com.galnetec.connect.user.my.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationUtil {

    public static final String NOTIFICATION_CHANNEL_ID_LOCATION = "notification_channel_location";

    public static void notificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNoticationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if(mNoticationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_LOCATION) !=null)
                return;

            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID_LOCATION,
                    "MitsubishiApp", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.setDescription("You have receive a new notification");
            mChannel.enableLights(true);
            mChannel.setShowBadge(false);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setVibrationPattern(new long[]{100, 300, 300, 300, 300});

            mNoticationManager.createNotificationChannel(mChannel);
            // Runs only right after the channel is first created, and removes every notification
            // this app has posted at that moment.
            mNoticationManager.cancelAll();
        }
    }
}
