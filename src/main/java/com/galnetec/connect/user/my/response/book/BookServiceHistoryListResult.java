/*
 * Gson wrapper of a success flag and one BookServiceHistoryListData under data; a missing data key
 * leaves getData null, so callers check it before use.
 */
package com.galnetec.connect.user.my.response.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.book.BookServiceHistoryListData;

public class BookServiceHistoryListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BookServiceHistoryListData data;

    public boolean getSuccess() {
        return success;
    }

    public BookServiceHistoryListData getData() {
        return data;
    }
}
