/*
 * Gson target for the service variant reply: a boolean success flag and the ServiceVariantData
 * object found under the data key.
 */
package com.galnetec.connect.user.my.response.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.service_pricing.ServiceVariantData;

public class ServiceVariantResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private ServiceVariantData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public ServiceVariantData getData() {
        return data;
    }
}
