/*
 * Gson model holding one variant name as text; null when the reply lacks the variant key.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceVariant {

    @SerializedName("variant")
    @Expose
    private String variant;

    public String getVariant() {
        return variant;
    }
}
