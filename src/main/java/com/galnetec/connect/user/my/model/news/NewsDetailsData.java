/*
 * Gson wrapper whose only job is to unwrap the "news" object into a NewsDetails instance.
 */
package com.galnetec.connect.user.my.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetailsData {

    @SerializedName("news")
    @Expose
    private NewsDetails news;

    /**
     * Null when the response has no "news" key.
     */
    public NewsDetails getNews() {
        return news;
    }

    public void setNews(NewsDetails news) {
        this.news = news;
    }
}
