/*
 * IntentService whose constructor names its worker thread "FCMToken"; it also holds a log tag and
 * a one-entry topic array.
 */
package com.galnetec.connect.user.my.utils;

import android.app.IntentService;
import android.content.Intent;

public class FCMToken extends IntentService {

    private static final String TAG = "FCMToken";

    private static final String[] TOPICS = {"global"};

    public FCMToken() {
        super("FCMToken");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    private void sendRegistrationToServer(String token) {

    }

    public void touch(String token) {

    }

}
