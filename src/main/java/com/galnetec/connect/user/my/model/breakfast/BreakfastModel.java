package com.galnetec.connect.user.my.model.breakfast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the breakfast call. Keys follow the camelCase of Data's "breakfastDetail".
 */
public class BreakfastModel {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
