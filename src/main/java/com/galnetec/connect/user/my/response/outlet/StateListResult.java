/*
 * Gson target for the state list reply: a boolean success flag and a StateData object under the
 * data key.
 */
package com.galnetec.connect.user.my.response.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.outlet.StateData;

public class StateListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private StateData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public StateData getData() {
        return data;
    }
}
