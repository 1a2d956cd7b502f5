/*
 * Gson wrapper of a success flag and a NextServiceData object under data; missing keys leave false
 * and null, which callers must tell apart from real values.
 */
package com.galnetec.connect.user.my.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.home.NextServiceData;

public class NextServiceResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private NextServiceData data;

    public boolean getSuccess() {
        return success;
    }

    public NextServiceData getData() {
        return data;
    }
}
