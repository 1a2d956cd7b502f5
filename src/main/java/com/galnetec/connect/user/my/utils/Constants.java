/*
 * Holds the intent actions ForegroundService switches on, and the id its foreground notification
 * is posted under.
 */
package com.galnetec.connect.user.my.utils;

public class Constants {


    public interface ACTION {
        String MAIN_ACTION = "com.galnetec.user.action.main";
        String START_FOREGROUND_ACTION = "com.galnetec.user.action.startforeground";
        String STOP_FOREGROUND_ACTION = "com.galnetec.user.action.stopforeground";
    }

    public interface NOTIFICATION_ID {
        int FOREGROUND_SERVICE = 101;
    }
}
