/*
 * Reads only the success key of the reply, which defaults to false if missing.
 */
package com.galnetec.connect.user.my.response.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarDeleteResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
