/*
 * Gson wrapper binding the JSON array "histories" to BookServiceHistoryList records; the list
 * stays null if the key is absent.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookServiceHistoryListData {
    @Expose
    @SerializedName("histories")
    private List<BookServiceHistoryList> histories;

    public List<BookServiceHistoryList> getHistories() {
        return histories;
    }

    public void setHistories(List<BookServiceHistoryList> histories) {
        this.histories = histories;
    }
}
