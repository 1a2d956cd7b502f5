/*
 * Holds only the vehicle_detail_id and title that Gson reads from JSON, the same two keys Default
 * reads along with a price, image and colours.
 */
package com.galnetec.connect.user.my.model.lead_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Variant {

    @SerializedName("vehicle_detail_id")
    @Expose
    private Integer vehicleDetailId;

    @SerializedName("title")
    @Expose
    private String title;


    public Integer getVehicleDetailId() {
        return vehicleDetailId;
    }

    public void setVehicleDetailId(Integer vehicleDetailId) {
        this.vehicleDetailId = vehicleDetailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
