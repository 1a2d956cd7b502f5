/*
 * Gson model of a banner reply: a success flag, read through isSuccess, and a list of Data entries
 * under the banner key.
 */
package com.galnetec.connect.user.my.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerModel {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("banner")
    @Expose
    private List<Data> banner;

    public boolean isSuccess() {
        return success;
    }

    public List<Data> getBanner() {
        return banner;
    }
}
