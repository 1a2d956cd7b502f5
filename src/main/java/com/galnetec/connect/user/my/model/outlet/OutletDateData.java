/*
 * Gson wrapper for a "booking_slot" array of OutletDate entries. OutletTimeData reads the same key
 * into a different type.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletDateData {


    @SerializedName("booking_slot")
    @Expose
    private List<OutletDate> booking_slot;

    /**
     * Null when the key was absent.
     */
    public List<OutletDate> getBooking_slot() {
        return booking_slot;
    }

    public void setBooking_slot(List<OutletDate> booking_slot) {
        this.booking_slot = booking_slot;
    }
}
