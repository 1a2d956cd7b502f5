package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of brochures: the items sit under "data".
 */
public class BrochureInner {

    @SerializedName("data")
    @Expose
    private List<BrochureInnerList> data;

    public List<BrochureInnerList> getData() {
        return data;
    }
}
