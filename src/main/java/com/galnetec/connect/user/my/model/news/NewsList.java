/*
 * One news list item parsed by Gson: id, title, sub_title, feature_image and publish_at, all
 * strings that stay null when their key is missing. There are no setters.
 */
package com.galnetec.connect.user.my.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String sub_title;

    @SerializedName("feature_image")
    @Expose
    private String feature_image;

    /**
     * Raw text, so sorting or formatting by date needs parsing first.
     */
    @SerializedName("publish_at")
    @Expose
    private String publish_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public String getPublish_at() {
        return publish_at;
    }
}
