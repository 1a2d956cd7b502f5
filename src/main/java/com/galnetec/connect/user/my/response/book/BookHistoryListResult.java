/*
 * Gson wrapper pairing a success flag with one BookHistoryListData object under data; that object
 * is null if the key is missing, and success false.
 */
package com.galnetec.connect.user.my.response.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.book.BookHistoryListData;

public class BookHistoryListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BookHistoryListData data;

    public boolean getSuccess() {
        return success;
    }

    public BookHistoryListData getData() {
        return data;
    }
}
