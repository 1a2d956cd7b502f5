/*
 * Gson target for the SOS request reply: a success flag and a static nested data object carrying
 * support_number as a string.
 */
package com.galnetec.connect.user.my.response.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSOSResult {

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

        @SerializedName("support_number")
        @Expose
        private String support_number;

        /**
         * Reach this through getData, which is null when the reply has no data object.
         */
        public String getSupport_number() {
            return support_number;
        }
    }
}
