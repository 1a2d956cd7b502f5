/*
 * Gson wrapper for the same "booking_slot" key as OutletDateData, but each element becomes an
 * OutletTimeListData. The caller must pick the wrapper that matches the response's element shape.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletTimeData {


    @SerializedName("booking_slot")
    @Expose
    private List<OutletTimeListData> booking_slot;

    public List<OutletTimeListData> getBooking_slot() {
        return booking_slot;
    }

    public void setBooking_slot(List<OutletTimeListData> booking_slot) {
        this.booking_slot = booking_slot;
    }
}
