/*
 * Gson target for the outlet date reply: a boolean success flag and the OutletDateData object
 * under data, read through getters.
 */
package com.galnetec.connect.user.my.response.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.outlet.OutletDateData;

public class OutletDateResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private OutletDateData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public OutletDateData getData() {
        return data;
    }
}
