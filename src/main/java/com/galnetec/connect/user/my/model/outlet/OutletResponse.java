/*
 * Gson wrapper pairing a success flag with the list of Showroom entries; data is null if the key
 * is missing, and an empty array gives an empty list.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of lead_booking/outlets: the showrooms of the chosen state.
 */
public class OutletResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private List<Showroom> data;

    public boolean getSuccess() {
        return success;
    }

    public List<Showroom> getData() {
        return data;
    }
}
