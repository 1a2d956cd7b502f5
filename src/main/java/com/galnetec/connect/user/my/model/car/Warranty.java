/*
 * Warranty state parsed by Gson. status is a primitive boolean, so a missing key reads as false,
 * and expire_date stays as raw, unparsed text.
 */
package com.galnetec.connect.user.my.model.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warranty {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("expire_date")
    @Expose
    private String expire_date;

    public boolean getStatus() {
        return status;
    }

    public String getExpire_date() {
        return expire_date;
    }
}
