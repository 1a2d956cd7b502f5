/*
 * Gson wrapper binding the "bookings" array to BookUpcomingList entries with a plain getter and
 * setter; an absent key leaves it null.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookUpcomingListData {
    @Expose
    @SerializedName("bookings")
    private List<BookUpcomingList> bookings;

    public List<BookUpcomingList> getBookings() {
        return bookings;
    }

    public void setBookings(List<BookUpcomingList> bookings) {
        this.bookings = bookings;
    }
}
