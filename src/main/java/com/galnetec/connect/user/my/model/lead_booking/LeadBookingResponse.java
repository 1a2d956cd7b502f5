/*
 * Reply holding one Default object and a list of Variant objects.
 */
package com.galnetec.connect.user.my.model.lead_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadBookingResponse {

    @SerializedName("default")
    @Expose
    private Default aDefault;

    @SerializedName("variant")
    @Expose
    private List<Variant> variant;

    public Default getDefault() {
        return aDefault;
    }

    public List<Variant> getVariant() {
        return variant;
    }
}
