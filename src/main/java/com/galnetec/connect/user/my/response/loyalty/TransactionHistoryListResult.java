package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.loyalty.TransactionHistoryList;

import java.util.List;

/**
 * The loyalty server reports success as a number; the screens accept only 1.
 */
public class TransactionHistoryListResult {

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

    /**
     * One page of transactions.
     */
    public static class Data {

        @SerializedName("data")
        @Expose
        private List<TransactionHistoryList> data;

        public List<TransactionHistoryList> getData() {
            return data;
        }
    }
}
