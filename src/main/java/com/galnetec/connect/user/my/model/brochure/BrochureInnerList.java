/*
 * One brochure item parsed by Gson: title, feature_image and brochure_url, all read-only strings
 * that stay null when their key is missing. Nothing here checks that brochure_url is a usable
 * address.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrochureInnerList {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("feature_image")
    @Expose
    private String feature_image;

    @SerializedName("brochure_url")
    @Expose
    private String brochure_url;

    public String getTitle() {
        return title;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public String getBrochure_url() {
        return brochure_url;
    }
}
