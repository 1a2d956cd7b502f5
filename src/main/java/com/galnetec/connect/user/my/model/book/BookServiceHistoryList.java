/*
 * Gson model for one service history record. It holds the order number and date, the service
 * centre's name, address and coordinates, and the vehicle's plate, id, model and mileage. It also
 * carries status text, the total amount, line items, feedback and a survey link. Each field is
 * bound to its JSON key by @SerializedName, and @Expose keeps it when Gson is set to skip
 * unannotated fields. Values arrive and leave as plain strings, so callers must parse dates,
 * coordinates, mileage and amounts before using them. The getters and setters only read and write
 * the fields.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookServiceHistoryList {
    @Expose
    @SerializedName("sono")
    private String sono;

    @Expose
    @SerializedName("so_date")
    private String so_date;

    @Expose
    @SerializedName("center_name")
    private String center_name;

    @Expose
    @SerializedName("center_name_address")
    private String center_name_address;

    /**
     * Longitude and latitude are separate strings, so a caller building a map point must parse
     * both and handle either being null or non-numeric.
     */
    @Expose
    @SerializedName("center_longitude")
    private String center_longitude;

    @Expose
    @SerializedName("center_latitude")
    private String center_latitude;

    @Expose
    @SerializedName("plate_number")
    private String plate_number;

    @Expose
    @SerializedName("vehicle_id")
    private String vehicle_id;

    @Expose
    @SerializedName("model")
    private String model;

    /**
     * Mileage is kept as raw text, so comparing it with other mileages needs parsing first.
     */
    @Expose
    @SerializedName("current_mileage")
    private String current_mileage;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The amount is stored exactly as the JSON text, with no rounding or formatting here, so
     * arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("total_amount")
    private String total_amount;

    /**
     * Gson deserialises this nested list element by element into BookServiceHistoryItem. It is
     * null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("items")
    private List<BookServiceHistoryItem> items;

    /**
     * A single nested object, left null when the record has no feedback key.
     */
    @Expose
    @SerializedName("feedback")
    private BookFeedback feedback;

    @Expose
    @SerializedName("sro_status_description")
    private String sro_status_description;

    @Expose
    @SerializedName("survey_link")
    private String survey_link;

    public String getSono() {
        return sono;
    }

    public void setSono(String sono) {
        this.sono = sono;
    }

    public String getSo_date() {
        return so_date;
    }

    public void setSo_date(String so_date) {
        this.so_date = so_date;
    }

    public String getCenter_name() {
        return center_name;
    }

    public void setCenter_name(String center_name) {
        this.center_name = center_name;
    }

    public String getCenter_name_address() {
        return center_name_address;
    }

    public void setCenter_name_address(String center_name_address) {
        this.center_name_address = center_name_address;
    }

    public String getCenter_longitude() {
        return center_longitude;
    }

    public void setCenter_longitude(String center_longitude) {
        this.center_longitude = center_longitude;
    }

    public String getCenter_latitude() {
        return center_latitude;
    }

    public void setCenter_latitude(String center_latitude) {
        this.center_latitude = center_latitude;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCurrent_mileage() {
        return current_mileage;
    }

    public void setCurrent_mileage(String current_mileage) {
        this.current_mileage = current_mileage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<BookServiceHistoryItem> getItems() {
        return items;
    }

    /**
     * Stores the reference as given, so later changes to the passed list show through getItems.
     */
    public void setItems(List<BookServiceHistoryItem> items) {
        this.items = items;
    }

    public BookFeedback getFeedback() {
        return feedback;
    }

    public void setFeedback(BookFeedback feedback) {
        this.feedback = feedback;
    }

    public String getSro_status_description() {
        return sro_status_description;
    }

    public void setSro_status_description(String sro_status_description) {
        this.sro_status_description = sro_status_description;
    }

    public String getSurvey_link() {
        return survey_link;
    }

    public void setSurvey_link(String survey_link) {
        this.survey_link = survey_link;
    }
}
