/*
 * Gson model pairing a variant id with a mileage, both strings, so the mileage must be parsed
 * before any arithmetic.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceMileage {

    @SerializedName("variant_id")
    @Expose
    private String variant_id;

    @SerializedName("mileage")
    @Expose
    private String mileage;

    public String getVariant_id() {
        return variant_id;
    }

    public String getMileage() {
        return mileage;
    }
}
