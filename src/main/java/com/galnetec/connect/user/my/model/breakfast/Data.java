/*
 * Gson wrapper for the "breakfastDetail" array of BreakfastDetail entries, exposed through a
 * getter and setter.
 */
package com.galnetec.connect.user.my.model.breakfast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @Expose
    @SerializedName("breakfastDetail")
    private List<BreakfastDetail> breakfastDetail = null;

    public List<BreakfastDetail> getBreakfastDetail() {
        return breakfastDetail;
    }

    public void setBreakfastDetail(List<BreakfastDetail> breakfastDetail) {
        this.breakfastDetail = breakfastDetail;
    }
}
