/*
 * Gson model of a showroom id and title.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Showroom {

    /**
     * An Integer, not an int, so a missing or null key leaves it null rather than 0, and unboxing
     * it then throws.
     */
    @SerializedName("showroom_id")
    @Expose
    private Integer showroomId;
    @SerializedName("showroom_title")
    @Expose
    private String showroomTitle;

    public Integer getShowroomId() {
        return showroomId;
    }

    public void setShowroomId(Integer showroomId) {
        this.showroomId = showroomId;
    }

    /**
     * Returned as received, possibly null.
     */
    public String getShowroomTitle() {
        return showroomTitle;
    }

    public void setShowroomTitle(String showroomTitle) {
        this.showroomTitle = showroomTitle;
    }
}
