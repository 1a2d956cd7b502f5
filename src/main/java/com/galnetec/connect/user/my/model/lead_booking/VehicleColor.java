/*
 * A colour's id and color_url text. The id is a boxed Integer, so it is null when absent, and
 * unboxing it to int then throws NullPointerException.
 */
package com.galnetec.connect.user.my.model.lead_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleColor {

    @SerializedName("vehicle_color_id")
    @Expose
    private Integer vehicleColorId;

    @SerializedName("color_url")
    @Expose
    private String colorUrl;

    public Integer getVehicleColorId() {
        return vehicleColorId;
    }

    public String getColorUrl() {
        return colorUrl;
    }
}
