/*
 * Gson reads the loyalty user point reply into this; only the "data" object is kept, and there is
 * no success flag.
 */
package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.loyalty.UserPoint;

public class LoyaltyUserPointResult {

    @SerializedName("data")
    @Expose
    private UserPoint data;

    public UserPoint getData() {
        return data;
    }
}
