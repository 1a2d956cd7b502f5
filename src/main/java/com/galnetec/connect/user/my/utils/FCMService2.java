/*
 * Firebase messaging service that posts each message as its own notification and reports refreshed
 * tokens to the server. onMessageReceived takes title and body from the notification payload, lets
 * non-empty "title" and "message" data entries override them, and passes both to sendNotification.
 * onNewToken triggers updateFirebaseToken, which runs only when the stored "appToken" and
 * "authorization" preferences are non-empty. That method fetches the current token, sends it
 * through RetrofitVersionClient's updateFCM call and stores it as "fcm_token" once a response
 * arrives.
 */
package com.galnetec.connect.user.my.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FCMService2 extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCMService2", "onMessageReceived: " + remoteMessage.toString());

        // Starting as empty strings gives an empty result, not null, when there is no notification
        // payload and the data has no such keys.
        String title = "";
        String message = "";

        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();

            message = remoteMessage.getNotification().getBody();

        }

        if (remoteMessage.getData() != null) {
            // A data entry wins only when present and non-empty; an empty string keeps the value
            // from the notification payload.
            if (remoteMessage.getData().get("title") != null && remoteMessage.getData().get("title").length() > 0) {
                title = remoteMessage.getData().get("title");
            }

            if (remoteMessage.getData().get("message") != null && remoteMessage.getData().get("message").length() > 0) {
                message = remoteMessage.getData().get("message");
            }

        }

        sendNotification(title, message);
    }

    private void sendNotification(String title, String message) {
        Random r = new Random();
        // The id, from 0 to 999998, is both the PendingIntent request code and the notification
        // id, so each message gets its own notification and its own tap intent with its own extras
        // instead of replacing an earlier one.
        int id = r.nextInt(999999);
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with NEW_TASK brings HomeActivity to the top of its task, and the title,
        // message and "logout" extras reach it on tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("logout", "logout");
        PendingIntent pendingIntent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on each call from O on; calling again with an existing id does
        // not reset its settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("mmc_cre", "mmc", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "mmc_cre")
                .setSmallIcon(R.mipmap.mitsubishi_motors_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId("mmc_cre")
                .setContentIntent(pendingIntent);

        notificationManager.notify(id, notificationBuilder.build());
    }

    @Override
    public void onNewToken(@NonNull String refreshedToken) {
        super.onNewToken(refreshedToken);

        updateFirebaseToken();
    }

    private void updateFirebaseToken(){
        String appToken = EasyPreference.with(FCMService2.this,
                "MitsubishiApp").getString("appToken", "");
        String authorization = EasyPreference.with(FCMService2.this,
                "MitsubishiApp").getString("authorization", "");
        if (!appToken.isEmpty() && !authorization.isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new FCM registration token
                    String refreshedToken = task.getResult();
                    Call<CheckVersionResult> call = RetrofitVersionClient.getApiService().updateFCM(appToken, authorization, refreshedToken);

                    call.enqueue(new Callback<CheckVersionResult>() {
                        @Override
                        public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                            EasyPreference.with(FCMService2.this,
                                            "MitsubishiApp")
                                    .addString("fcm_token", refreshedToken)
                                    .save();
                        }

                        @Override
                        public void onFailure(Call<CheckVersionResult> call, Throwable t) {

                        }
                    });


                }
            });
        }
    }
}
