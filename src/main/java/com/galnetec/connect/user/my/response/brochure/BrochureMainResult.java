/*
 * Gson wrapper pairing a success flag with one BrochureMainData object; absent keys give false and
 * null, which callers must check before reading further.
 */
package com.galnetec.connect.user.my.response.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.brochure.BrochureMainData;

public class BrochureMainResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BrochureMainData data;

    public boolean getSuccess() {
        return success;
    }

    public BrochureMainData getData() {
        return data;
    }
}
