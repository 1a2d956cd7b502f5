/*
 * Gson model of a single slot with start and end kept as strings and an availability flag.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One time slot; times are "HH:mm:ss".
 */
public class OutletTime {

    @SerializedName("time_start")
    @Expose
    private String time_start;

    @SerializedName("time_end")
    @Expose
    private String time_end;

    /**
     * The key keeps the reply's spelling; changing it would leave this false for every slot, since
     * Gson would no longer match it.
     */
    @SerializedName("is_avalaible")
    @Expose
    private boolean is_avalaible;

    public String getTime_start() {
        return time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public boolean getIs_avalaible() {
        return is_avalaible;
    }
}
