/*
 * Gson target for the outlet list reply: a boolean success flag and an OutletData object under the
 * data key.
 */
package com.galnetec.connect.user.my.response.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.outlet.OutletData;

public class OutletListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private OutletData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public OutletData getData() {
        return data;
    }
}
