/*
 * Gson target for the service year reply: a boolean success flag and the ServiceYearData object
 * found under the data key.
 */
package com.galnetec.connect.user.my.response.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.service_pricing.ServiceYearData;

public class ServicYearResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private ServiceYearData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public ServiceYearData getData() {
        return data;
    }
}
