/*
 * Gson fills an owner club from JSON, including a nested list of Event items that each carry only
 * a title and an image. Nothing is set after parsing.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An owner club. image must not be null, since the screens call isEmpty() on it; events feed
 * the detail screen's event strip.
 */
public class OwnerClubList {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("contact")
    @Expose
    private String contact;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Null when the key is missing and empty for an empty array, so code that loops over it must
     * check for null first.
     */
    @SerializedName("events")
    @Expose
    private List<Event> events;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public List<Event> getEvents() {
        return events;
    }

    /**
     * Static, so an Event needs no enclosing OwnerClubList instance; other code refers to it as
     * OwnerClubList.Event.
     */
    public static class Event {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("image")
        @Expose
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
