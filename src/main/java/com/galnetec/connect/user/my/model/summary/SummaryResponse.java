/*
 * Gson wrapper holding one Summary object and a list of Variant entries, each null when its key is
 * missing; no success flag is read.
 */
package com.galnetec.connect.user.my.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SummaryResponse {

    @SerializedName("summary")
    @Expose
    private Summary summary;

    @SerializedName("variant")
    @Expose
    private List<Variant> variant;

    public Summary getSummary() {
        return summary;
    }

    public List<Variant> getVariant() {
        return variant;
    }
}
