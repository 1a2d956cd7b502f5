/*
 * Read-only Gson model of one outlet: each key maps to a field through its @SerializedName, and
 * the class has only getters, so values come solely from parsing. Missing keys leave strings and
 * lists null, the int 0 and the flag false.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One service centre of "service_centers". distance is text in km and is absent when no
 * coordinates were sent. tags holds category ids such as "servicecenter", "bodypaint" or
 * "showroom"; breakfast is 1 when the outlet serves breakfast.
 */
public class OutletList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("phone_number")
    @Expose
    private String phone_number;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Kept as text, so any numeric comparison of distances needs parsing first; null when the key
     * is missing.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * Coordinates arrive as strings, like latitude above, and must be parsed before numeric use;
     * either may be null when its key is absent.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("earliest_booking_date")
    @Expose
    private String earliest_booking_date;

    /**
     * Null when the reply has no tags key; getTags hands out this same list, not a copy, so a
     * caller's changes alter the model.
     */
    @SerializedName("tags")
    @Expose
    private ArrayList<String> tags;

    /**
     * Null when absent; an empty list carries no hours at all.
     */
    @SerializedName("operation_hours")
    @Expose
    private List<OperationHours> operation_hours;

    /**
     * An int, so a missing key reads as 0, the same as not serving breakfast.
     */
    @SerializedName("breakfast")
    @Expose
    private int breakfast;

    /**
     * A missing icon_show key reads as false.
     */
    @SerializedName("icon_show")
    @Expose
    private boolean icon_show;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getState() {
        return state;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getImage() {
        return image;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEarliest_booking_date() {
        return earliest_booking_date;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public List<OperationHours> getOperation_hours() {
        return operation_hours;
    }

    public int getBreakfast() {
        return breakfast;
    }

    public boolean isIconShow() {
        return icon_show;
    }
}
