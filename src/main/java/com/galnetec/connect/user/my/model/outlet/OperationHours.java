package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opening hours of one weekday: day_of_week is "1" (Monday) to "7" (Sunday), times are
 * "HH:mm:ss", and 00:00:00 - 00:00:00 means closed.
 */
public class OperationHours {

    @SerializedName("day_of_week")
    @Expose
    private String day_of_week;

    @SerializedName("start_time")
    @Expose
    private String start_time;

    @SerializedName("end_time")
    @Expose
    private String end_time;

    public String getDay_of_week() {
        return day_of_week;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
