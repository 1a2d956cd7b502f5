/*
 * Gson wrapper of a success flag and a BrochureSubData object under data; getData returns null
 * when the reply has no data key.
 */
package com.galnetec.connect.user.my.response.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.brochure.BrochureSubData;

public class BrochureSubResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BrochureSubData data;

    public boolean getSuccess() {
        return success;
    }

    public BrochureSubData getData() {
        return data;
    }
}
