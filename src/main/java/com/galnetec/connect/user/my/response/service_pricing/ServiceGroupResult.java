/*
 * The reply has no success key here, only a list of strings under data, which is null when that
 * key is absent.
 */
package com.galnetec.connect.user.my.response.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data lists the variant group names.
 */
public class ServiceGroupResult {

    @SerializedName("data")
    @Expose
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
