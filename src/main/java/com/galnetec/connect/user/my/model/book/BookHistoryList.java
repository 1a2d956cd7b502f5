/*
 * One booking record, which Gson fills from JSON using the @SerializedName keys. There are no
 * setters, so values change only through parsing. Every field is a String except cancelable, so a
 * missing key gives null for text and false for cancelable. BookUpcomingList inherits these fields
 * and mappings unchanged, and Gson fills inherited fields too, so both kinds of booking parse the
 * same way.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past booking of the "bookings" array. booking_date is "yyyy-MM-dd HH:mm:ss"; cancelable
 * decides whether the details screen offers a cancel button.
 */
public class BookHistoryList {

    /**
     * Text rather than a number, so ids compare as strings and keep any leading zeros.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("vehicle_id")
    @Expose
    private String vehicle_id;

    @SerializedName("center_name")
    @Expose
    private String center_name;

    @SerializedName("center_name_address")
    @Expose
    private String center_name_address;

    /**
     * Coordinates arrive as text. Turning them into numbers needs parsing, which throws on null or
     * non-numeric text.
     */
    @SerializedName("center_latitude")
    @Expose
    private String center_latitude;

    @SerializedName("center_longitude")
    @Expose
    private String center_longitude;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("plate_number")
    @Expose
    private String plate_number;

    @SerializedName("service_mileage_type")
    @Expose
    private String service_mileage_type;

    @SerializedName("maintenance_type")
    @Expose
    private String maintenance_type;

    @SerializedName("remark")
    @Expose
    private String remark;

    /**
     * Left unparsed here, so whoever reads it must parse the stated format.
     */
    @SerializedName("booking_date")
    @Expose
    private String booking_date;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("sro_status_description")
    @Expose
    private String sro_status_description;

    /**
     * A primitive boolean, so a booking whose reply omits cancelable is treated as not cancelable.
     */
    @SerializedName("cancelable")
    @Expose
    private boolean cancelable;

    public String getId() {
        return id;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getCenter_name() {
        return center_name;
    }

    public String getCenter_name_address() {
        return center_name_address;
    }

    public String getCenter_latitude() {
        return center_latitude;
    }

    public String getCenter_longitude() {
        return center_longitude;
    }

    public String getModel() {
        return model;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getService_mileage_type() {
        return service_mileage_type;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getStatus() {
        return status;
    }

    public String getSro_status_description() {
        return sro_status_description;
    }

    public boolean getCancelable() {
        return cancelable;
    }
}
