/*
 * Gson wrapper of a success flag and a BrochureInnerData object under data; a missing key leaves
 * success false and data null.
 */
package com.galnetec.connect.user.my.response.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.brochure.BrochureInnerData;

public class BrochureInnerResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BrochureInnerData data;

    public boolean getSuccess() {
        return success;
    }

    public BrochureInnerData getData() {
        return data;
    }
}
