package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;

/**
 * The loyalty server reports success as a number; the screens accept only 1.
 * data is the used voucher entry; the screen copies its used_at.
 */
public class VoucherUseResult {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("data")
    @Expose
    private VoucherHistoryList data;

    public int getSuccess() {
        return success;
    }

    public VoucherHistoryList getData() {
        return data;
    }
}
