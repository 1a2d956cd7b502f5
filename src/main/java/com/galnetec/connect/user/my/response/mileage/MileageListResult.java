/*
 * Gson target for the mileage list reply: a boolean success flag and the MileageData object found
 * under the data key.
 */
package com.galnetec.connect.user.my.response.mileage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.mileage.MileageData;

public class MileageListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private MileageData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public MileageData getData() {
        return data;
    }
}
