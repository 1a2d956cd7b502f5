/*
 * Gson target for the version check reply, whose nested data object carries the got_update flag.
 */
package com.galnetec.connect.user.my.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null when the reply has no data object, so check it before calling getGot_update.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("got_update")
        @Expose
        private boolean got_update;

        /**
         * False both when no update is reported and when the key is missing.
         */
        public boolean getGot_update() {
            return got_update;
        }
    }
}
