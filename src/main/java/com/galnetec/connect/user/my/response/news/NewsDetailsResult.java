/*
 * Gson target for the news details reply: a boolean success flag and the NewsDetailsData object
 * under data, read through getters.
 */
package com.galnetec.connect.user.my.response.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.news.NewsDetailsData;

public class NewsDetailsResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private NewsDetailsData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public NewsDetailsData getData() {
        return data;
    }
}
