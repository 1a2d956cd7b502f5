package com.galnetec.connect.user.my.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the news list: the items sit under "data".
 */
public class NewsListData {

    @SerializedName("data")
    @Expose
    private List<NewsList> data;

    public List<NewsList> getData() {
        return data;
    }
}
