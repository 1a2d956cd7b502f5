/*
 * Gson wrapper pairing a success flag with a BookUpcomingListData object; both come only from
 * parsing, since the class has getters and no setters.
 */
package com.galnetec.connect.user.my.response.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.book.BookUpcomingListData;

public class BookUpcomingListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private BookUpcomingListData data;

    public boolean getSuccess() {
        return success;
    }

    public BookUpcomingListData getData() {
        return data;
    }
}
