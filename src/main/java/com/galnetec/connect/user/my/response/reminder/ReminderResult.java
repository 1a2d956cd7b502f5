/*
 * Gson target for the reminder reply: a boolean success flag and the ReminderData object under
 * data, read through getters.
 */
package com.galnetec.connect.user.my.response.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.reminder.ReminderData;

public class ReminderResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private ReminderData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public ReminderData getData() {
        return data;
    }
}
