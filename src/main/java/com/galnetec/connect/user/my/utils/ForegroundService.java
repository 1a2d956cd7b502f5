/*
 * Started service that shows a persistent notification while it runs in the foreground. A
 * START_FOREGROUND_ACTION intent builds a notification and promotes the service to the foreground
 * under the id from Constants, then broadcasts the login intent locally. Tapping that notification
 * opens LoginActivity with a "logout" extra, and dismissing it sends STOP_FOREGROUND_ACTION back
 * to this service. A STOP_FOREGROUND_ACTION intent removes the notification and stops the service.
 */
package com.galnetec.connect.user.my.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;

public class ForegroundService extends Service {

    private static final String LOG_TAG = "ForegroundService";
    /**
     * Static default notification sound, set in onCreate before any onStartCommand call reads it.
     */
    private static Uri alarmSound;

    @Override
    public void onCreate() {
        super.onCreate();
        alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY lets the system restart the service with a null intent, which this check
        // skips; any non-null intent must carry an action, since getAction() is dereferenced
        // directly.
        if (intent != null) {
            if (intent.getAction().equals(Constants.ACTION.START_FOREGROUND_ACTION)) {
                Log.i(LOG_TAG, "Received Start Foreground Intent ");

                // This intent is broadcast locally below, and a copy of it is the tap target. It
                // forwards the caller's title and message.
                Intent notificationIntent = new Intent(this, LoginActivity.class);
                notificationIntent.setAction(Constants.ACTION.MAIN_ACTION);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationIntent.putExtra("message", intent.getStringExtra("message"));
                notificationIntent.putExtra("title", intent.getStringExtra("title"));
                // The tap PendingIntent below wraps a copy of notificationIntent, so this extra
                // rides on that copy.
                Intent tapIntent = new Intent(notificationIntent).putExtra("logout", "logout");

                PendingIntent pedingIntentServiceBind ;
                // Android S and later need an explicit mutability flag; older versions use
                // FLAG_ONE_SHOT so the tap fires once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    pedingIntentServiceBind = PendingIntent.getActivity(
                            this, 0,tapIntent, PendingIntent.FLAG_IMMUTABLE);
                }else {
                    pedingIntentServiceBind = PendingIntent.getActivity(
                            this, 0,tapIntent, PendingIntent.FLAG_ONE_SHOT);
                }

                // ini untuk stop servicenya berupa notif stop dari start harusnya
                Intent stopMyService = new Intent(this, ForegroundService.class);
                stopMyService.setAction(Constants.ACTION.STOP_FOREGROUND_ACTION);
                // Used as the delete intent, so swiping the notification away delivers the stop
                // action to onStartCommand.
                PendingIntent pedingIntentServiceUnBind = PendingIntent.getService(this,0,
                        stopMyService, PendingIntent.FLAG_IMMUTABLE);

                // Makes sure the channel named in the builder exists before startForeground posts
                // the notification on O and later.
                NotificationUtil.notificationChannel(getApplicationContext());

                Notification notification = new NotificationCompat.Builder(getApplicationContext(), NotificationUtil.NOTIFICATION_CHANNEL_ID_LOCATION)
                        .setSmallIcon(R.mipmap.mitsubishi_motors_logo)
                        .setSound(alarmSound)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setOnlyAlertOnce(true)
                        .setDeleteIntent(pedingIntentServiceUnBind)
                        .setContentIntent(pedingIntentServiceBind).build();

                // The notification stays until stopForeground(true) in the stop branch removes it.
                startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,
                        notification);
                LocalBroadcastManager.getInstance(this).sendBroadcast(notificationIntent);

            }  else if (intent.getAction().equals(Constants.ACTION.STOP_FOREGROUND_ACTION)) {
                Log.i(LOG_TAG, "Received Stop Foreground Intent");
                // Passing true removes the notification before stopSelf ends the service.
                stopForeground(true);
                stopSelf();
            }
        }

        return Service.START_STICKY;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
