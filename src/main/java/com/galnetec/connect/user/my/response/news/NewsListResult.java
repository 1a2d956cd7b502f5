/*
 * Gson target for the news list reply: a boolean success flag and the NewsListMainData object
 * under data, read through getters.
 */
package com.galnetec.connect.user.my.response.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.news.NewsListMainData;

public class NewsListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private NewsListMainData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public NewsListMainData getData() {
        return data;
    }
}
