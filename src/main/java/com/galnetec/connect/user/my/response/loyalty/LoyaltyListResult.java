package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a loyalty list: {success, data: {data: [...]}}. The loyalty server reports success
 * as a number; the screens accept only 1.
 */
public class LoyaltyListResult<T> {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("data")
    @Expose
    private Data<T> data;

    public int getSuccess() {
        return success;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {

        @SerializedName("data")
        @Expose
        private List<T> data;

        public List<T> getData() {
            return data;
        }
    }
}
