/*
 * Gson target for the outlet time reply: a boolean success flag and the OutletTimeData object
 * under data, read through getters.
 */
package com.galnetec.connect.user.my.response.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.outlet.OutletTimeData;

public class OutletTimeResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private OutletTimeData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public OutletTimeData getData() {
        return data;
    }
}
