/*
 * Holds three lists that Gson fills from the JSON keys vehicles, upcoming and news. The class only
 * stores them and hands them back unchanged through its getters and setters.
 */
package com.galnetec.connect.user.my.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.book.BookUpcomingList;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.news.NewsList;

import java.util.List;

public class HomeData {

    /**
     * Each list starts as null and stays null when its key is absent from the JSON, so callers
     * must check for null before iterating.
     */
    @SerializedName("vehicles")
    @Expose
    private List<CarList> vehicles = null;
    @SerializedName("upcoming")
    @Expose
    private List<BookUpcomingList> upcoming = null;
    @SerializedName("news")
    @Expose
    private List<NewsList> news = null;

    public List<CarList> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<CarList> vehicles) {
        this.vehicles = vehicles;
    }

    public List<BookUpcomingList> getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(List<BookUpcomingList> upcoming) {
        this.upcoming = upcoming;
    }

    public List<NewsList> getNews() {
        return news;
    }

    public void setNews(List<NewsList> news) {
        this.news = news;
    }

}
