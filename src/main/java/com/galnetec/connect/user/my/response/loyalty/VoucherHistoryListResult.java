package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;

import java.util.List;

/**
 * The loyalty server reports success as a number; the screens accept only 1.
 */
public class VoucherHistoryListResult {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("data")
        @Expose
        private List<VoucherHistoryList> data;

        public List<VoucherHistoryList> getData() {
            return data;
        }
    }
}
