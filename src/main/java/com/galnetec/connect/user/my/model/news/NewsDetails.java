/*
 * Holds one url, which Gson fills from the url key and setUrl can replace afterwards.
 */
package com.galnetec.connect.user.my.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetails {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
