package com.galnetec.connect.user.my.response.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The estimate is shown as sent, e.g. "RM 350.00"; a label without a positive number counts as
 * no estimate.
 */
public class BookEstimatePrice {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("estimate_price")
        @Expose
        private String estimatePrice;

        public String getEstimatePrice() {
            return estimatePrice;
        }
    }
}
