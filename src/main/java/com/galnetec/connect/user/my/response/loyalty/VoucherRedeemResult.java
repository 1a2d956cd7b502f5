package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The loyalty server reports success as a number; the screens accept only 1.
 */
public class VoucherRedeemResult {

    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return success;
    }
}
