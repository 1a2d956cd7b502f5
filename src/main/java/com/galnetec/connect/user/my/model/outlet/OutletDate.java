package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of "booking_slot": date is "yyyy-MM-dd"; a day whose is_avalaible (sic) is false is
 * greyed out in the calendar.
 */
public class OutletDate {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("is_avalaible")
    @Expose
    private boolean is_avalaible;

    public String getDate() {
        return date;
    }

    public boolean getIs_avalaible() {
        return is_avalaible;
    }
}
