/*
 * Gson wrapper pairing a success flag with one HomeData object; getData returns null if the reply
 * lacks the data key.
 */
package com.galnetec.connect.user.my.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.home.HomeData;

public class HomeResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private HomeData data;

    public boolean getSuccess() {
        return success;
    }

    public HomeData getData() {
        return data;
    }
}
