/*
 * Gson model holding one year as a string, null when the year key is absent.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceYear {

    @SerializedName("year")
    @Expose
    private String year;

    public String getYear() {
        return year;
    }
}
