package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the time reply's "booking_slot"; the screen reads the first entry's slots.
 */
public class OutletTimeListData {

    @SerializedName("slot")
    @Expose
    private List<OutletTime> slot;

    public List<OutletTime> getSlot() {
        return slot;
    }
}
