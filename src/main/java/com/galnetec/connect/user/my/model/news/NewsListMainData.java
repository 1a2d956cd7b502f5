/*
 * Gson wrapper that maps the "news" key to a NewsListData object. It uses the same key as
 * NewsDetailsData but a different target type.
 */
package com.galnetec.connect.user.my.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsListMainData {

    @SerializedName("news")
    @Expose
    private NewsListData news;

    public NewsListData getNews() {
        return news;
    }

    public void setNews(NewsListData news) {
        this.news = news;
    }
}
