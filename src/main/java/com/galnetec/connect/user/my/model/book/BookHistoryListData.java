/*
 * Gson wrapper that maps the JSON key "bookings" to a list of BookHistoryList entries, read and
 * replaced through a getter and setter.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookHistoryListData {
    /**
     * Stays null when the response lacks the key.
     */
    @Expose
    @SerializedName("bookings")
    private List<BookHistoryList> bookings;

    public List<BookHistoryList> getBookings() {
        return bookings;
    }

    public void setBookings(List<BookHistoryList> bookings) {
        this.bookings = bookings;
    }
}
