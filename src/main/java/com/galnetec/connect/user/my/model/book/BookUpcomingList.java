package com.galnetec.connect.user.my.model.book;

/**
 * One upcoming booking, from "bookings" of booking/upcoming and "upcoming" of the home reply: the
 * same keys as a past booking.
 */
public class BookUpcomingList extends BookHistoryList {
}
